package consenthelper;

import android.content.Context;

/** The consent helper of a screen; the screens only create it. */
public class ConsentHelper {
    public ConsentHelper(Context context) {
    }
}
