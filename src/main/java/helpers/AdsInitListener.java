package helpers;

import com.google.android.gms.ads.MobileAds;

/** Told when the ads that a screen starts are initialized; nothing more is needed then. */
public class AdsInitListener implements MobileAds.Listener {
    public final int action;

    public AdsInitListener(int action) {
        this.action = action;
    }

    @Override
    public void onInitialized() {
    }
}
