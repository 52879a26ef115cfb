package consentsdk;

import android.content.Context;

import b4.t0_2;

/** Plain stand-in for the consent service's provider of consent information. */
public class ConsentInfoProvider implements t0_2 {
    private final Context context;

    public ConsentInfoProvider(Context context) {
        this.context = context;
    }

    public Object get() {
        return new ConsentInfo(context);
    }

    @Override
    public Object a() {
        return get();
    }
}
