package consentsdk;

import android.content.Context;

/** Plain stand-in for the consent service's entry point. */
public class ConsentSdk {
    public final ConsentInfoProvider informationProvider;

    private ConsentSdk(Context context) {
        informationProvider = new ConsentInfoProvider(context.getApplicationContext());
    }

    public static ConsentSdk get(Context context) {
        return new ConsentSdk(context);
    }
}
