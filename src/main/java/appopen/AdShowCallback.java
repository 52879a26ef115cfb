package appopen;

import android.app.Activity;

import callbacks.ShowCompleteListener;

import com.google.android.gms.internal.ads.we;

/** When a shown app-open ad is dismissed or fails to show: forgets it, tells the listener, loads the next. */
public class AdShowCallback implements we.ContentCallback {
    public final AppOpenAdManager manager;
    public final ShowCompleteListener listener;
    public final Activity activity;

    public AdShowCallback(AppOpenAdManager manager, ShowCompleteListener listener, Activity activity) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        done();
    }

    @Override
    public void onFailedToShow(String error) {
        done();
    }

    private void done() {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        listener.onShowAdComplete();
        manager.loadAd(activity);
    }
}
