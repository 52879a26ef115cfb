/*
 * Receives decoded QR results from the code scanner and moves their handling onto the UI thread.
 * The text is parsed with the ZXing WifiResultParser, and only a Wi-Fi code with a non-empty
 * password goes further. On Android 10 and later the network is joined through a suggestion;
 * before that, a WifiConfiguration is added and enabled.
 */
package scanning;

import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSuggestion;
import android.os.Build;
import android.widget.Toast;

import com.budiyev.android.codescanner.DecodeCallback;
import com.google.zxing.Result;
import com.google.zxing.client.result.WifiParsedResult;
import com.google.zxing.client.result.WifiResultParser;
import com.zaldalor.show.masterkey.Activities.QrScannerActivity;

import java.util.Collections;

/**
 * A decoded QR code, on the UI thread: toasts its text and, for WIFI:S:&lt;ssid&gt;;T:&lt;type&gt;;P:&lt;password&gt;;;
 * with its fields in any order, joins that network and closes the scanner.
 */
public class ScanResultCallback implements DecodeCallback {
    public final QrScannerActivity activity;

    public ScanResultCallback(int action, QrScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDecoded(final Result result) {
        // Toasts and finish must run on the UI thread, so the handling is posted there with
        // runOnUiThread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handle(result.getText());
            }
        });
    }

    private void handle(String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
        // The parser takes a ZXing Result, so the text is wrapped in one without raw bytes, points
        // or format. For text that does not start as a WIFI: code, the parser returns null.
        WifiParsedResult wifiCode = new WifiResultParser().parse(new Result(text, null, null, null));
        // Plain text and codes without a password stop here after the first toast, so an open
        // network is never joined.
        if (wifiCode == null || wifiCode.getPassword() == null || wifiCode.getPassword().isEmpty()) {
            return;
        }
        String ssid = wifiCode.getSsid();
        String password = wifiCode.getPassword();
        WifiManager wifiManager = activity.wifiManager;
        // From API 29 (Q) the app suggests the network and the system decides when to join it. The
        // suggestion is always built as WPA2, whatever the code's T: field says.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WifiNetworkSuggestion suggestion = new WifiNetworkSuggestion.Builder()
                    .setSsid(ssid)
                    .setWpa2Passphrase(password)
                    .setIsAppInteractionRequired(true)
                    .build();
            wifiManager.addNetworkSuggestions(Collections.singletonList(suggestion));
        } else {
            WifiConfiguration conf = new WifiConfiguration();
            // WifiConfiguration expects the SSID and preSharedKey in double quotes, so Home
            // becomes "Home".
            conf.SSID = String.format("\"%s\"", ssid);
            conf.preSharedKey = String.format("\"%s\"", password);
            int netId = wifiManager.addNetwork(conf);
            // The app disconnects first, then enables the new id with disableOthers set to true,
            // so reconnect joins that network.
            wifiManager.disconnect();
            wifiManager.enableNetwork(netId, true);
            wifiManager.reconnect();
        }
        Toast.makeText(activity, "Wifi Connected Successfully", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
