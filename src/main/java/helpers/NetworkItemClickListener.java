/*
 * When a network in the list is tapped, inflates the connectos layout, shows the tapped item as
 * the SSID and opens it as a dialog. The dialog's OK button reads the typed password, connects
 * through WifiNetworksActivity.connectToNetwork and saves the pair through WifiDBHelper before
 * dismissing the dialog.
 */
package helpers;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.zaldalor.show.masterkey.Activities.WifiNetworksActivity;
import com.zaldalor.show.masterkey.R;
import com.zaldalor.show.masterkey.WifiDBHelper;

/** A tapped network: asks for its password, joins it and saves SSID and password. */
public class NetworkItemClickListener implements AdapterView.OnItemClickListener {
    public final WifiNetworksActivity activity;

    public NetworkItemClickListener(WifiNetworksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
        // The SSID is whatever the list item prints as through String.valueOf; a null item gives
        // the text "null".
        final String ssid = String.valueOf(parent.getItemAtPosition(position));
        View content = LayoutInflater.from(activity).inflate(R.layout.connectos, null);
        ((TextView) content.findViewById(R.id.textSSID1)).setText(ssid);
        // The password field is stored on the activity, and the OK handler reads it from there. A
        // later tap replaces it with the field of the new dialog.
        activity.passkey = content.findViewById(R.id.textPassword);
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(content).create();
        content.findViewById(R.id.okButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String password = String.valueOf(activity.passkey.getText());
                // An empty password keeps the dialog open and shows a toast; nothing is connected
                // or saved.
                if (password.isEmpty()) {
                    Toast.makeText(activity, "Please enter the password", Toast.LENGTH_SHORT).show();
                    return;
                }
                WifiNetworksActivity.connectToNetwork(activity, password, ssid);
                new WifiDBHelper(activity).inserintosb(ssid, password);
                Toast.makeText(activity, "Connecting to " + ssid, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
