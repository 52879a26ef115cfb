package consenthelper;

import android.content.Context;

/** Keeps the screen that asked for consent. */
public class ConsentHelper {
    public final Context context;

    public ConsentHelper(Context context) {
        this.context = context;
    }
}
