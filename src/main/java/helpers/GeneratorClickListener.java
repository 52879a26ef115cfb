/*
 * Handles the password generator's buttons through one action code, and any code other than 0 or 1
 * finishes the screen. Generating builds a character pool from the four switches and draws
 * activity.passwordLength characters from it. The result is written back to activity.password and
 * shown in generatedPasswordView, so copying always takes the text of the last generation.
 */
package helpers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.zaldalor.show.masterkey.Activities.PasswordGeneratorActivity;

import java.security.SecureRandom;

/** The generator's buttons: 0 copies the password, 1 generates one, 2 closes the screen. */
public class GeneratorClickListener implements View.OnClickListener {
    private static final String CAPITALS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final String SMALL_LETTERS = "abcdefghijklmnopqrstuvwxyz";
    private static final String NUMBERS = "0123456789";
    private static final String SYMBOLS = "!@#$%^&*()-_=+[]{};:,.?/";
    private static final SecureRandom random = new SecureRandom();

    public final PasswordGeneratorActivity activity;
    public final int action;

    public GeneratorClickListener(PasswordGeneratorActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("password", activity.password));
            Toast.makeText(activity, "Password copied", Toast.LENGTH_SHORT).show();
        } else if (action == 1) {
            generate();
        } else {
            activity.finish();
        }
    }

    private void generate() {
        // The pool joins the chosen sets in a fixed order. With all four switches on it holds 26 +
        // 26 + 10 + 24 = 86 characters.
        StringBuilder characters = new StringBuilder();
        if (activity.capitalsSwitch.isChecked()) {
            characters.append(CAPITALS);
        }
        if (activity.smallLetterSwitch.isChecked()) {
            characters.append(SMALL_LETTERS);
        }
        if (activity.numberSwitch.isChecked()) {
            characters.append(NUMBERS);
        }
        if (activity.symbolSwitch.isChecked()) {
            characters.append(SYMBOLS);
        }
        // With no switch on the pool is empty, and nextInt(0) would throw. The method stops here
        // instead and leaves the previous password unchanged.
        if (characters.length() == 0) {
            Toast.makeText(activity, "Please choose at least one option", Toast.LENGTH_SHORT).show();
            return;
        }
        StringBuilder password = new StringBuilder();
        // Each position is drawn uniformly and independently, so a checked set is not guaranteed
        // to appear in the result. For example, length 8 with only NUMBERS checked gives eight
        // digits, and length 0 gives an empty password.
        for (int i = 0; i < activity.passwordLength; i++) {
            password.append(characters.charAt(random.nextInt(characters.length())));
        }
        activity.password = password.toString();
        activity.generatedPasswordView.setText(activity.password);
    }
}
