/*
 * Shows the main menu, sets up consent and the ads SDK once per process, and puts an adaptive
 * banner in the bottom container. onCreate asks the consent SDK for an update and, if ads can
 * already be requested, initializes MobileAds and sets the shared ApplicationClass.adsInitialized
 * flag. The banner is built, sized and loaded only when that flag is set. The pause, resume and
 * destroy callbacks pass through to the banner so it follows the activity lifecycle.
 */
package com.zaldalor.show.masterkey.Activities;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import banner.BannerRequest;
import banner.BannerRequestBuilder;
import banner.BannerSize;
import banner.BannerView;

import callbacks.FailureListener;

import com.google.android.gms.ads.MobileAds;
import com.zaldalor.show.masterkey.Ads.ApplicationClass;
import com.zaldalor.show.masterkey.R;

import consentflow.MainConsentListener;

import consenthelper.ConsentHelper;

import consentparams.ConsentRequestParams;

import consentsdk.ConsentInfo;
import consentsdk.ConsentSdk;

import helpers.AdsInitListener;
import helpers.DialogButtonListener;
import helpers.MenuClickListener;
import helpers.NegativeButtonListener;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressLint("StaticFieldLeak")
public class MainActivity extends AppCompatActivity {
    public LinearLayout bottomAds;
    public static final int defaultFlag = 0 | 0;
    public BannerView adView;
    public ConsentHelper consentHelper;
    public ConsentInfo consentInformation;
    /**
     * Guards MobileAds.initialize for this instance: getAndSet(true) returns false only to the
     * first caller, so any later check skips initialization.
     */
    public final AtomicBoolean initializeAdRequested = new AtomicBoolean(false);
    @Override
    public final void onBackPressed() {
        AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);
        alert.setMessage("Do you want to exit?");
        // DialogButtonListener is also built with other integers in these activities; 3 is the
        // value this exit dialog uses.
        alert.setPositiveButton("Yes", new DialogButtonListener(this, 3));
        alert.setNegativeButton("No", new NegativeButtonListener(0));
        alert.create().show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Runs only while the process-wide flag is false, so once ads are set up, later launches
        // of this screen go straight to the banner.
        if (!ApplicationClass.adsInitialized) {

            ConsentRequestParams params = new ConsentRequestParams();
            params.underAgeOfConsent = false;
            params.debugSettings = null;
            params.appId = null;

            // The canRequestAds check below runs as soon as this call returns, so it sees the
            // consent state stored at that moment; the update's own result goes to
            // MainConsentListener or FailureListener.
            consentInformation = ConsentSdk.get(this).informationProvider.get();
            // pass your activity as a context
            consentInformation.requestUpdate(
                    this,
                    params,
                    new MainConsentListener(this),
                    new FailureListener(8));

            if (consentInformation.canRequestAds()) {
                if (!initializeAdRequested.getAndSet(true)) {
                    MobileAds.initialize(this, new AdsInitListener(0));

                    ApplicationClass.adsInitialized = true;
                }
            }

        }
        consentHelper = new ConsentHelper(this);
        bottomAds = findViewById(R.id.banner_main);
        // If consent was not yet available the flag stays false and no banner is created, so
        // adView stays null, and the lifecycle methods check for that.
        if (ApplicationClass.adsInitialized) {
            adView = new BannerView(this);
            adView.setAdUnitId(getString(R.string.banner_id_admob));
            // getAdSize reads bottomAds' width, so bottomAds must be looked up first; in onCreate
            // the container has not been measured, its width is 0, and the screen width is used
            // instead.
            BannerSize adSize = getAdSize();
            adView.setAdSize(adSize);


            Bundle extras = new Bundle();
            extras.putString("collapsible", "bottom");
            BannerRequestBuilder builder = new BannerRequestBuilder(1).addExtras(extras);
            BannerRequest adRequest = new BannerRequest(builder);


            bottomAds.removeAllViews();
            bottomAds.addView(adView);


            adView.load(adRequest);
        }

        final ImageView hotspots = findViewById(R.id.hot);
        final ImageView passwords = findViewById(R.id.show);
        final ImageView qrScanner = findViewById(R.id.qrscan);
        final ImageView analyzer = findViewById(R.id.list);
        final ImageView passwordGenerator = findViewById(R.id.pasgenerator);

        // One MenuClickListener class serves all six entries, each with its own integer from 0 to
        // 5.
        passwords.setOnClickListener(new MenuClickListener(this, 0));

        qrScanner.setOnClickListener(new MenuClickListener(this, 1));

        findViewById(R.id.wifiinfo).setOnClickListener(new MenuClickListener(this, 2));

        analyzer.setOnClickListener(new MenuClickListener(this, 3));

        hotspots.setOnClickListener(new MenuClickListener(this, 5));

        passwordGenerator.setOnClickListener(new MenuClickListener(this, 4));

    }

    /**
     * Computes an inline adaptive size in dp. The width comes from the container or the screen,
     * and the height from standard banner ratios, clamped between 50 dp and the smaller of 90 dp
     * and 15% of the screen height. Example: 1080 px at density 2.75 gives 392 dp, so the height
     * is round(392/320*50)=61; a 2340 px tall screen is 851 dp, so maxHeight is min(90,128)=90 and
     * the size is 392x61.
     */
    private BannerSize getAdSize() {
        BannerSize adSize;


            // Determine the screen width (less decorations) to use for the ad width.
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            // Converts pixels to dp below.
            float density = outMetrics.density;
            float adWidthPixels = bottomAds.getWidth();

            // If the ad hasn't been laid out, default to the full screen width.
            if (adWidthPixels == 0) {
                adWidthPixels = outMetrics.widthPixels;
            }

            int adWidth = (int) (adWidthPixels / density);
            Resources resources = (getApplicationContext() != null ? getApplicationContext() : this).getResources();
            DisplayMetrics displayMetrics;
            int screenHeightDp;
            // A missing Resources, DisplayMetrics or Configuration gives -1, which selects
            // BannerSize.INVALID below.
            if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                    && resources.getConfiguration() != null) {
                screenHeightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
            } else {
                screenHeightDp = -1;
            }
            if (screenHeightDp == -1) {
                adSize = BannerSize.INVALID;
            } else {
                // The height is at most 15% of the screen height (and 90dp), and at least 50dp.
                int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15F));
                int height;
                // Above 655 dp the height scales 728x90, 633 to 655 use a fixed 81, 527 to 632
                // scale 468x60, 433 to 526 use a fixed 68, and 432 or less scale 320x50; for
                // example, 700 dp gives round(700/728*90)=87.
                if (adWidth > 655) {
                    height = Math.round(adWidth / 728.0F * 90.0F);
                } else if (adWidth > 632) {
                    height = 81;
                } else if (adWidth > 526) {
                    height = Math.round(adWidth / 468.0F * 60.0F);
                } else if (adWidth > 432) {
                    height = 68;
                } else {
                    height = Math.round(adWidth / 320.0F * 50.0F);
                }
                // The 50 dp floor wins over maxHeight: below 330 dp of screen height, 15% rounds
                // under 50, yet the height is still 50.
                adSize = new BannerSize(adWidth, Math.max(Math.min(height, maxHeight), 50));
            }
            adSize.inlineAdaptive = true;


        return adSize;
    }

    @Override
    public final void onPause() {
        // adView is null when ads were not initialized during onCreate, so each lifecycle method
        // checks it first.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
