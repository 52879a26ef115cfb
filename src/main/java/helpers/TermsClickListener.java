/*
 * Action 0 belongs to the checkbox and only copies its checked state into activity.accepted.
 * Action 1 belongs to Accept and acts on that field, so accepting needs a tick first.
 */
package helpers;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.zaldalor.show.masterkey.Activities.StarterActivity;
import com.zaldalor.show.masterkey.Activities.TermsActivity;

/** The terms screen: 0 the checkbox records acceptance, 1 Accept stores it and opens the splash. */
public class TermsClickListener implements View.OnClickListener {
    public final TermsActivity activity;
    public final int action;

    public TermsClickListener(TermsActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            // The view is cast to CheckBox, so action 0 must be attached to a CheckBox.
            activity.accepted = ((CheckBox) view).isChecked();
        } else if (activity.accepted) {
            // EntryFlowTest reads this "terms accept" value back under the key "terms" in PREFS.
            // Once it is stored, the terms screen forwards straight to StarterActivity.
            activity.prefs.edit().putString("terms", "terms accept").apply();
            activity.startActivity(new Intent(activity.getApplicationContext(), StarterActivity.class));
        } else {
            Toast.makeText(activity, "Please accept the Terms and Conditions", Toast.LENGTH_LONG).show();
        }
    }
}
