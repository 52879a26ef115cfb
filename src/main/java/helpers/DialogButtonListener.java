/*
 * Runs one of four actions chosen by the code given at construction, and ignores the which
 * argument, so every button of the dialog does the same thing. A code outside 0 to 3 makes the
 * click do nothing.
 */
package helpers;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.zaldalor.show.masterkey.Activities.WifiNetworksActivity;

/**
 * Dialog buttons that act on their screen: 0 turns Wi-Fi on, 1 closes the networks screen, 2 opens
 * the location settings, 3 closes the app.
 */
public class DialogButtonListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int action;

    public DialogButtonListener(Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (action) {
            // Code 0 needs a WifiNetworksActivity, because the cast reaches that screen's
            // wifiManager field.
            case 0:
                ((WifiNetworksActivity) activity).wifiManager.setWifiEnabled(true);
                break;
            case 1:
                activity.finish();
                break;
            case 2:
                activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                break;
            case 3:
                // finishAffinity closes this activity and the ones below it in the same task,
                // while case 1 closes only this screen.
                activity.finishAffinity();
                break;
        }
    }
}
