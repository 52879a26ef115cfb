/*
 * Keeps activity.passwordLength and the Length label in step with the seek bar;
 * GeneratorClickListener reads that length when it generates.
 */
package helpers;

import android.widget.SeekBar;

import com.zaldalor.show.masterkey.Activities.PasswordGeneratorActivity;

/** The length seek bar: sets the password length and shows it, from the start on. */
public class LengthChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final PasswordGeneratorActivity activity;

    public LengthChangeListener(PasswordGeneratorActivity activity) {
        this.activity = activity;
        // The constructor runs the callback once with the bar's current progress, so the length
        // and the label are set before the user touches the bar. With progress 12 the label reads
        // "Length: 12".
        onProgressChanged(activity.lengthSeekBar, activity.lengthSeekBar.getProgress(), false);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.passwordLength = progress;
        activity.lengthText.setText("Length: " + progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
