/*
 * Checks the saved-password list screen against rows put straight into WifiDBHelper. Each saved
 * SSID and password pair must show as a row, and a row's remove button must delete it from both
 * the list and the database. With nothing saved, only the empty text is shown.
 */
package com.zaldalor.show.masterkey;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.zaldalor.show.masterkey.Activities.ShowPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SavedPasswordsTest {
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void savedPairsAreListedAndOneCanBeDeleted() {
        WifiDBHelper db = new WifiDBHelper(RuntimeEnvironment.getApplication());
        // Rows are written before the screen starts so that its first load sees them. Row 0 is
        // expected to be Home, the first one inserted.
        db.inserintosb("Home", "secret1");
        db.inserintosb("Office", "secret2");
        ShowPasswordActivity screen = Robolectric.setupActivity(ShowPasswordActivity.class);
        ListAdapter adapter = screen.savedList.getAdapter();
        assertEquals(2, adapter.getCount());
        View row = adapter.getView(0, null, screen.savedList);
        assertEquals("Home", text(row, R.id.browser_urlwebsite));
        assertEquals("secret1", text(row, R.id.title_websiteurl));

        row.findViewById(R.id.remove_websiteurl).performClick();
        assertEquals("Delete Sucessfully", ShadowToast.getTextOfLatestToast());
        assertEquals(1, adapter.getCount());
        assertEquals("Office", text(adapter.getView(0, null, screen.savedList), R.id.browser_urlwebsite));
        assertEquals(1, db.bookmarksgetersingle().size());
    }

    @Test
    public void noneSavedShowsTheEmptyText() {
        // Robolectric gives each test a fresh application data directory, so no rows from the
        // other test exist here.
        ShowPasswordActivity screen = Robolectric.setupActivity(ShowPasswordActivity.class);
        assertEquals(View.VISIBLE, screen.emptyTextView.getVisibility());
        assertEquals(View.GONE, screen.savedList.getVisibility());
    }
}
