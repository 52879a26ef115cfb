package adclient;

import com.google.android.gms.internal.ads.dx0;

/** Plain stand-in for the ad client: holds its utility object. */
public class AdClient {
    public static final dx0 util = new dx0();
}
