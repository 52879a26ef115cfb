/*
 * Tracks which activity is in front and, each time the app process comes to the foreground, either
 * shows a cached app-open ad over that activity or asks the manager to load one. The manager, its
 * isShowingAd flag, currentActivity and the static adsInitialized flag are shared between the
 * activity callbacks and the process-level onStart.
 */
package com.zaldalor.show.masterkey.Ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import adstate.AdSuppression;

import appopen.AdShowCallback;
import appopen.AppOpenAdManager;

import callbacks.ShowCompleteListener;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.we;

import consentsdk.ConsentSdk;

import java.util.Date;

import startup.InitCompleteListener;

public class ApplicationClass extends Application
    implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
  public AppOpenAdManager appOpenAdManager;
  /**
   * Last started activity, used as the host for showing or loading; it is left unchanged while an
   * ad is showing.
   */
  public Activity currentActivity;
  /**
   * Static, and set only in onCreate once the consent check allows requests.
   */
  public static boolean adsInitialized = false;

  @Override
  public final void onActivityCreated(Activity activity, Bundle bundle) {}

  @Override
  public final void onActivityStarted(Activity activity) {
    // An activity started while the ad is on screen does not replace the stored host.
    if (!appOpenAdManager.isShowingAd) {
      currentActivity = activity;
    }
  }

  @Override
  public final void onActivityResumed(Activity activity) {}

  @Override
  public final void onActivityPaused(Activity activity) {}

  @Override
  public final void onActivityStopped(Activity activity) {}

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

  @Override
  public final void onActivityDestroyed(Activity activity) {}

  @Override
  public final void onCreate() {
    super.onCreate();
    // Ads are initialized only when this check passes; if it fails, adsInitialized stays
    // false and onStart never shows or loads an ad.
    if (ConsentSdk.get(this).informationProvider.get().canRequestAds()) {
      // Mobile ads initialization
      MobileAds.initialize(this, new InitCompleteListener(2));
      adsInitialized = true;
    }
    // Application.onCreate runs before any activity starts, so appOpenAdManager exists by the
    // first onActivityStarted call.
    registerActivityLifecycleCallbacks(this);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    appOpenAdManager = new AppOpenAdManager(this);
  }

  @Override
  public final void onStart(LifecycleOwner owner) {
    // The suppression flag is checked first; when set, nothing is shown or loaded.
    if (!AdSuppression.isSuppressed) {
      AppOpenAdManager manager = appOpenAdManager;
      Activity activity = currentActivity;
      ShowCompleteListener listener = new ShowCompleteListener(10);
      if (adsInitialized && !manager.isShowingAd) {
        // A loaded ad is shown only while it is less than four hours old; otherwise a new one is loaded
        if (manager.appOpenAd != null && new Date().getTime() - manager.loadTime < 14400000L) {
          we ad = manager.appOpenAd;
          AdShowCallback callback = new AdShowCallback(manager, listener, activity);
          ad.b.i = callback;
          // The flag is set before showing, so a later onStart cannot start a second show.
          manager.isShowingAd = true;
          ad.b(activity);
        } else {
          // No ad is shown on this start; one is loaded for the current activity.
          manager.loadAd(activity);
        }
      }
    }
  }

  @Override
  public final void onStop(LifecycleOwner owner) {}

  @Override
  public final void onResume(LifecycleOwner owner) {}

  @Override
  public final void onPause(LifecycleOwner owner) {}

  @Override
  public final void onCreate(LifecycleOwner owner) {}

  @Override
  public final void onDestroy(LifecycleOwner owner) {}
}
