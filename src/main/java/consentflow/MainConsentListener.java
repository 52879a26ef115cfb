package consentflow;

import com.google.android.gms.ads.MobileAds;
import com.zaldalor.show.masterkey.Activities.MainActivity;
import com.zaldalor.show.masterkey.Ads.ApplicationClass;

import consentsdk.ConsentInfo;

import helpers.AdsInitListener;

/** After a successful consent update on the main menu: initializes ads once, when they may be requested. */
public class MainConsentListener implements ConsentInfo.SuccessListener {
    public final MainActivity activity;

    public MainConsentListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        if (activity.consentInformation.canRequestAds() && !ApplicationClass.adsInitialized
                && !activity.initializeAdRequested.getAndSet(true)) {
            MobileAds.initialize(activity, new AdsInitListener(2));
            ApplicationClass.adsInitialized = true;
        }
    }
}
