package helpers;

import com.google.android.gms.ads.MobileAds;

/** Told when the ads that a screen starts are initialized; nothing more is needed then. */
public class AdsInitListener implements MobileAds.Listener {
    public AdsInitListener(int action) {
    }

    @Override
    public void onInitialized() {
    }
}
