/*
 * Drives the password generator screen through its widgets under Robolectric and checks the shown
 * password, the clipboard and the finishing state. A second case checks that generating uses the
 * screen's starting length, and that generating with no class chosen leaves the last password
 * unchanged.
 */
package com.zaldalor.show.masterkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import com.zaldalor.show.masterkey.Activities.PasswordGeneratorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasswordGeneratorTest {
    @Test
    public void generatesFromChosenClassesAtChosenLengthAndCopies() {
        PasswordGeneratorActivity screen = Robolectric.setupActivity(PasswordGeneratorActivity.class);
        screen.capitalsSwitch.setChecked(false);
        screen.smallLetterSwitch.setChecked(true);
        screen.numberSwitch.setChecked(true);
        screen.symbolSwitch.setChecked(false);
        // Progress is the password length, and the label must follow it at once, before any
        // generate click.
        screen.lengthSeekBar.setProgress(20);
        assertEquals("Length: 20", screen.lengthText.getText().toString());

        screen.generateButton.performClick();
        String password = screen.generatedPasswordView.getText().toString();
        assertEquals(20, password.length());
        // The password is passed as the failure message so that a mismatch shows what was
        // generated. With capitals and symbols off, only lower-case letters and digits may appear.
        assertTrue(password, password.matches("[a-z0-9]+"));

        screen.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(password, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        screen.closeButton.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void freshScreenUsesItsShownLengthAndNoClassGeneratesNothing() {
        PasswordGeneratorActivity screen = Robolectric.setupActivity(PasswordGeneratorActivity.class);
        int shown = screen.lengthSeekBar.getProgress();
        assertEquals("Length: " + shown, screen.lengthText.getText().toString());
        screen.generateButton.performClick();
        // This reads screen.password, not the view text, so the no-option case below can check
        // that same field is left unchanged.
        assertEquals(shown, screen.password.length());

        String before = screen.password;
        screen.capitalsSwitch.setChecked(false);
        screen.smallLetterSwitch.setChecked(false);
        screen.numberSwitch.setChecked(false);
        screen.symbolSwitch.setChecked(false);
        screen.generateButton.performClick();
        assertEquals("Please choose at least one option", ShadowToast.getTextOfLatestToast());
        assertEquals(before, screen.password);
    }
}
