package consentsdk;

import android.content.Context;

/** Plain stand-in for the consent service's provider of consent information. */
public class ConsentInfoProvider {
    private final Context context;

    public ConsentInfoProvider(Context context) {
        this.context = context;
    }

    public ConsentInfo get() {
        return new ConsentInfo(context);
    }
}
