/*
 * Dispatches a click on the action code given at construction: code 4 restarts the scanner preview
 * of a QrScannerActivity, code 5 starts MainActivity from whichever activity holds the listener,
 * and any other code does nothing.
 */
package compat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zaldalor.show.masterkey.Activities.MainActivity;
import com.zaldalor.show.masterkey.Activities.QrScannerActivity;

/** Click actions of single views: 4 restarts the QR scanner's preview, 5 opens the main menu. */
public class ViewClickAction implements View.OnClickListener {
    public final int action;
    public final Activity activity;

    public ViewClickAction(int action, Activity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Code 4 needs the activity to be a QrScannerActivity, or the cast throws
        // ClassCastException.
        if (action == 4) {
            ((QrScannerActivity) activity).scanner.startPreview();
        } else if (action == 5) {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
    }
}
