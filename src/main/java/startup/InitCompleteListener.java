package startup;

import com.google.android.gms.ads.MobileAds;

/** Told when the ads that the Application starts are initialized; nothing more is needed then. */
public class InitCompleteListener implements MobileAds.Listener {
    public final int action;

    public InitCompleteListener(int action) {
        this.action = action;
    }

    @Override
    public void onInitialized() {
    }
}
