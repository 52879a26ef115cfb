/*
 * A network callback that only reports state changes as short toasts on its activity. It keeps no
 * state and changes nothing.
 */
package helpers;

import android.net.ConnectivityManager;
import android.net.Network;
import android.widget.Toast;

import com.zaldalor.show.masterkey.Activities.QrScannerActivity;

/** Toasts the changes of a network that the QR scanner screen joins. */
public class QrScannerHelper extends ConnectivityManager.NetworkCallback {
    public final QrScannerActivity activity;

    public QrScannerHelper(QrScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAvailable(Network network) {
        Toast.makeText(activity, "Available", Toast.LENGTH_SHORT).show();
    }

    /**
     * The maxMsToLive hint is not used; only the fact that the network is being lost is shown.
     */
    @Override
    public void onLosing(Network network, int maxMsToLive) {
        Toast.makeText(activity, "Losing", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLost(Network network) {
        Toast.makeText(activity, "Lost", Toast.LENGTH_SHORT).show();
    }

    /**
     * onUnavailable receives no network, so this toast is the only signal that the request found
     * none.
     */
    @Override
    public void onUnavailable() {
        Toast.makeText(activity, "Unavailable", Toast.LENGTH_SHORT).show();
    }
}
