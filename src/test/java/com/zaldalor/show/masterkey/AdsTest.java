/*
 * Robolectric tests that drive the ad flow through the real Application and its activities. The
 * static adsInitialized flag is reset before each test, so the consent listeners initialize ads
 * again. One test covers ads initialization and the banner from both the menu and the splash. The
 * others send an activity to the background and back to check how the app-open ad is shown,
 * replaced and expired.
 */
package com.zaldalor.show.masterkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import appopen.AppOpenAdManager;

import banner.BannerView;

import com.google.android.gms.internal.ads.we;
import com.zaldalor.show.masterkey.Activities.MainActivity;
import com.zaldalor.show.masterkey.Activities.StarterActivity;
import com.zaldalor.show.masterkey.Ads.ApplicationClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Consent, ads initialization, the banner and the app-open ad (job 9). */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private AppOpenAdManager manager;

    @Before
    public void adsNotYetInitialized() {
        ApplicationClass.adsInitialized = false;
        // The manager is taken from the Application instance, the same object that the app-open
        // flow updates.
        manager = ((ApplicationClass) RuntimeEnvironment.getApplication()).appOpenAdManager;
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, so posted callbacks such as consent results
        // finish before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app goes to the background and comes back. */
    private static void backToForeground(ActivityController<Activity> app) {
        app.pause().stop().start().resume();
        idle();
    }

    @Test
    public void consentInitializesAdsOnceAndTheMenuThenShowsTheBanner() {
        MainActivity first = Robolectric.setupActivity(MainActivity.class);
        // No banner exists until idle() lets the consent result and ads initialization run.
        assertEquals(0, first.bottomAds.getChildCount());
        idle();
        assertTrue(ApplicationClass.adsInitialized);
        assertTrue(first.initializeAdRequested.get());

        MainActivity next = Robolectric.setupActivity(MainActivity.class);
        // The second menu starts with adsInitialized already true, so bottomAds holds a BannerView
        // at index 0. That banner must be inline adaptive, with a height from 50 to 90.
        BannerView banner = (BannerView) next.bottomAds.getChildAt(0);
        assertTrue(banner.adSize.height >= 50 && banner.adSize.height <= 90);
        assertTrue(banner.adSize.inlineAdaptive);

        ApplicationClass.adsInitialized = false;
        // Clearing both the flag and the "consent" prefs lets the splash's own consent listener
        // initialize ads again.
        RuntimeEnvironment.getApplication().getSharedPreferences("consent", 0).edit().clear().commit();
        Robolectric.setupActivity(StarterActivity.class);
        idle();
        assertTrue(ApplicationClass.adsInitialized);
    }

    @Test
    public void appOpenAdLoadsThenShowsOnceOnForegroundAndIsReplacedAfterDismissal() {
        ApplicationClass.adsInitialized = true;
        ActivityController<Activity> app = Robolectric.buildActivity(Activity.class).setup();
        idle();
        we loaded = manager.appOpenAd;
        assertNotNull(loaded);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        // The first return to the foreground shows the loaded ad. The second must not show another
        // while isShowingAd is true, so exactly one dialog exists.
        backToForeground(app);
        assertTrue(manager.isShowingAd);
        backToForeground(app);
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        Dialog ad = ShadowDialog.getLatestDialog();
        // Dismissing the ad dialog clears isShowingAd and loads a new object, which must differ
        // from the first.
        ad.dismiss();
        idle();
        assertFalse(manager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(loaded, manager.appOpenAd);
    }

    @Test
    public void adOlderThanFourHoursIsReplacedNotShown() {
        ApplicationClass.adsInitialized = true;
        ActivityController<Activity> app = Robolectric.buildActivity(Activity.class).setup();
        idle();
        we old = manager.appOpenAd;
        // Moving loadTime back four hours makes the ad count as expired. On the next foreground it
        // is not shown, and a new one is loaded in its place.
        manager.loadTime -= 4 * 60 * 60 * 1000L;
        backToForeground(app);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        assertNotSame(old, manager.appOpenAd);
        assertNotNull(manager.appOpenAd);
    }
}
