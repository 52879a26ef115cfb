package b4;

import android.content.Context;

import consentsdk.ConsentSdk;

/** The consent service's entry point under the Application's name; the same store as {@link ConsentSdk}. */
public class c_2 {
    public final t0_2 l;

    private c_2(t0_2 provider) {
        l = provider;
    }

    public static c_2 c(Context context) {
        return new c_2((t0_2) ConsentSdk.get(context).informationProvider);
    }
}
