/*
 * Shares the static ApplicationClass.adsInitialized flag with MainConsentListener, so whichever
 * screen's consent update succeeds first initializes MobileAds and the other screen then skips it.
 */
package startflow;

import com.google.android.gms.ads.MobileAds;
import com.zaldalor.show.masterkey.Activities.StarterActivity;
import com.zaldalor.show.masterkey.Ads.ApplicationClass;

import consentsdk.ConsentInfo;

import helpers.AdsInitListener;

/** After a successful consent update on the splash: initializes ads once, when they may be requested. */
public class StarterConsentListener implements ConsentInfo.SuccessListener {
    public final StarterActivity activity;
    public final ConsentInfo consentInformation;

    public StarterConsentListener(StarterActivity activity, ConsentInfo consentInformation) {
        this.activity = activity;
        this.consentInformation = consentInformation;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // Unlike the menu's listener, this one has no per-activity request flag, so only the
        // static flag prevents a second initialization. The flag is set right after the call,
        // without waiting for AdsInitListener.
        if (consentInformation.canRequestAds() && !ApplicationClass.adsInitialized) {
            MobileAds.initialize(activity, new AdsInitListener(1));
            ApplicationClass.adsInitialized = true;
        }
    }
}
