package com.google.android.gms.ads;

import android.content.Context;

/** Plain stand-in for the ad service's initialization: no network; it tells the listener at once. */
public class MobileAds {
    /** Told when initialization is complete. */
    public interface Listener {
        void onInitialized();
    }

    public static void initialize(Context context, Listener listener) {
        listener.onInitialized();
    }
}
