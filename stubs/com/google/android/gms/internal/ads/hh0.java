package com.google.android.gms.internal.ads;

import android.content.Context;

/** Plain stand-in for the ad service's native ad: nothing is requested and nothing is shown. */
public class hh0 {
    public hh0(Context context, int type) {
    }
}
