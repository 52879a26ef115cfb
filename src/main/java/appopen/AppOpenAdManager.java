/*
 * Keeps at most one load running through isLoadingAd and stores what the load callback delivers in
 * appOpenAd, stamped with its arrival time in loadTime. AdShowCallback clears appOpenAd and
 * isShowingAd after a show and then calls loadAd again.
 */
package appopen;

import android.content.Context;

import com.google.android.gms.internal.ads.we;
import com.zaldalor.show.masterkey.Ads.ApplicationClass;

import java.util.Date;

/** Holds the app-open ad: loads one at a time and records when it arrived. */
public class AppOpenAdManager {
    public we appOpenAd;
    public boolean isLoadingAd;
    public boolean isShowingAd;
    public long loadTime;

    public AppOpenAdManager(ApplicationClass application) {
    }

    public void loadAd(Context context) {
        // A call while a load is pending returns at once, because the flag is cleared only inside
        // onLoaded.
        if (isLoadingAd) {
            return;
        }
        isLoadingAd = true;
        we.load(context, new we.LoadCallback() {
            @Override
            public void onLoaded(we ad) {
                appOpenAd = ad;
                loadTime = new Date().getTime();
                isLoadingAd = false;
            }
        });
    }
}
