package startup;

import com.google.android.gms.ads.MobileAds;

/** Told when the ads that the Application starts are initialized; nothing more is needed then. */
public class InitCompleteListener implements MobileAds.Listener {
    public InitCompleteListener(int action) {
    }

    @Override
    public void onInitialized() {
    }
}
