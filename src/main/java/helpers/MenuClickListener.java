/*
 * Maps the action code of each main-menu view to an explicit Intent and starts it from
 * MainActivity. Codes 0 to 4 open app screens by class, and every other code falls through to the
 * default branch.
 */
package helpers;

import android.content.Intent;
import android.view.View;

import com.zaldalor.show.masterkey.Activities.MainActivity;
import com.zaldalor.show.masterkey.Activities.PasswordGeneratorActivity;
import com.zaldalor.show.masterkey.Activities.QrScannerActivity;
import com.zaldalor.show.masterkey.Activities.ShowPasswordActivity;
import com.zaldalor.show.masterkey.Activities.WifiInfoActivity;
import com.zaldalor.show.masterkey.Activities.WifiNetworksActivity;

/**
 * Main menu entries: 0 saved passwords, 1 QR scanner, 2 Wi-Fi info, 3 Wi-Fi networks, 4 password
 * generator, 5 the system's hotspot (tethering) settings.
 */
public class MenuClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int action;

    public MenuClickListener(MainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // A new Intent is built for each click, so no target carries over from an earlier click.
        Intent intent = new Intent();
        switch (action) {
            case 0:
                intent.setClass(activity, ShowPasswordActivity.class);
                break;
            case 1:
                intent.setClass(activity, QrScannerActivity.class);
                break;
            case 2:
                intent.setClass(activity, WifiInfoActivity.class);
                break;
            case 3:
                intent.setClass(activity, WifiNetworksActivity.class);
                break;
            case 4:
                intent.setClass(activity, PasswordGeneratorActivity.class);
                break;
            default:
                // Any code outside 0 to 4, not only 5, targets the TetherSettings component of the
                // system Settings app by package and class name. EntryFlowTest checks that
                // R.id.hot ends up here.
                intent.setClassName("com.android.settings", "com.android.settings.TetherSettings");
                break;
        }
        // If no such component exists on the device, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(intent);
    }
}
