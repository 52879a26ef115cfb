/*
 * Robolectric tests of the path from launch to the main menu. The static ads flag is reset before
 * each test, so every test starts as on a fresh launch. The shared helpers read the next started
 * intent from an activity's shadow and press an AlertDialog button, then drain the main looper so
 * the button's work finishes before the asserts.
 */
package com.zaldalor.show.masterkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zaldalor.show.masterkey.Activities.MainActivity;
import com.zaldalor.show.masterkey.Activities.PasswordGeneratorActivity;
import com.zaldalor.show.masterkey.Activities.QrScannerActivity;
import com.zaldalor.show.masterkey.Activities.ShowPasswordActivity;
import com.zaldalor.show.masterkey.Activities.StarterActivity;
import com.zaldalor.show.masterkey.Activities.TermsActivity;
import com.zaldalor.show.masterkey.Activities.WifiInfoActivity;
import com.zaldalor.show.masterkey.Activities.WifiNetworksActivity;
import com.zaldalor.show.masterkey.Ads.ApplicationClass;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Terms gate (both versions), splash, main menu and the root saved-passwords screen. */
@RunWith(RobolectricTestRunner.class)
public class EntryFlowTest {
    @Before
    public void adsNotYetInitialized() {
        ApplicationClass.adsInitialized = false;
    }

    static Intent next(Activity activity) {
        // getNextStartedActivity also removes the intent it returns, so each call sees only the
        // activities started since the previous call, and null when there are none.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void click(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void termsMustBeTickedThenLaterLaunchesSkipThem() {
        // Runs the same checks on both terms screens, the one in the Activities package and the
        // one in the root package.
        for (Class<? extends Activity> screen : java.util.List.of(TermsActivity.class, com.zaldalor.show.masterkey.TermsActivity.class)) {
            Activity terms = Robolectric.setupActivity(screen);
            // Pressing Accept before the checkbox is ticked only shows a toast and starts nothing.
            terms.findViewById(R.id.accept).performClick();
            assertEquals("Please accept the Terms and Conditions", ShadowToast.getTextOfLatestToast());
            assertNull(next(terms));

            terms.findViewById(R.id.checkbox).performClick();
            terms.findViewById(R.id.accept).performClick();
            assertEquals(StarterActivity.class.getName(), next(terms).getComponent().getClassName());
            assertEquals("terms accept", terms.getSharedPreferences("PREFS", 0).getString("terms", null));

            // A terms screen created after acceptance forwards to StarterActivity by itself. The
            // prefs are then cleared so the second screen class starts from scratch.
            Activity again = Robolectric.setupActivity(screen);
            assertEquals(StarterActivity.class.getName(), next(again).getComponent().getClassName());
            terms.getSharedPreferences("PREFS", 0).edit().clear().commit();
        }
    }

    @Test
    public void splashShowsStartAfterFiveSecondsAndOpensTheMenu() {
        StarterActivity starter = Robolectric.setupActivity(StarterActivity.class);
        assertEquals(View.GONE, starter.next.getVisibility());
        // After 4900 ms the delayed task has not run yet. The next 100 ms reach the 5000 ms mark,
        // when the progress bar hides and Start appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertEquals(View.VISIBLE, starter.progressBar.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, starter.progressBar.getVisibility());
        assertEquals(View.VISIBLE, starter.next.getVisibility());
        starter.next.performClick();
        assertEquals(MainActivity.class.getName(), next(starter).getComponent().getClassName());
    }

    @Test
    public void menuOpensEachScreenAndBackAsksBeforeExit() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        int[] views = {R.id.show, R.id.qrscan, R.id.wifiinfo, R.id.list, R.id.pasgenerator};
        Class<?>[] screens = {ShowPasswordActivity.class, QrScannerActivity.class, WifiInfoActivity.class,
                WifiNetworksActivity.class, PasswordGeneratorActivity.class};
        for (int i = 0; i < views.length; i++) {
            // Clicks each menu view in turn and checks which screen it started. next() consumes
            // each intent, so every check sees only its own click.
            main.findViewById(views[i]).performClick();
            assertEquals(screens[i].getName(), next(main).getComponent().getClassName());
        }
        main.findViewById(R.id.hot).performClick();
        // The hotspot entry goes through the default branch of MenuClickListener, which names an
        // explicit component in the settings package.
        assertEquals("com.android.settings.TetherSettings", next(main).getComponent().getClassName());

        main.onBackPressed();
        // Back opens a confirmation dialog. Its negative button only cancels the dialog and leaves
        // the menu running, while the positive button finishes the menu.
        click(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(!main.isFinishing());
        main.onBackPressed();
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }

    @Test
    public void rootSavedPasswordsWithNoneSaysEmptyAndOkayOpensTheMenu() {
        // With nothing saved, the root-package saved-passwords screen opens a dialog reading "No
        // Password Saved", and its positive button leads to MainActivity.
        Activity screen = Robolectric.setupActivity(com.zaldalor.show.masterkey.ShowPasswordActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("No Password Saved", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(MainActivity.class.getName(), next(screen).getComponent().getClassName());
    }
}
