/*
 * Start screen. While ads are not yet initialized, it requests a consent update and passes the
 * result to StarterConsentListener along with the same ConsentInfo. It then binds the progress
 * bar, start button and warning text, and posts DelayedTask with this activity to run on the main
 * thread 5 seconds later. The start button's clicks go to ViewClickAction.
 */
package com.zaldalor.show.masterkey.Activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.FailureListener;

import com.zaldalor.show.masterkey.Ads.ApplicationClass;
import com.zaldalor.show.masterkey.R;

import compat.ViewClickAction;

import consenthelper.ConsentHelper;

import consentparams.ConsentRequestParams;

import consentsdk.ConsentInfo;
import consentsdk.ConsentSdk;

import startflow.StarterConsentListener;

import tasks.DelayedTask;

public class StarterActivity extends AppCompatActivity  {
    public static final int initialValue = 0 & 0;
    public ProgressBar progressBar;
    public Button next;
    public TextView warning;
    public ConsentHelper consentHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starter);

        // Skipped once ApplicationClass.adsInitialized is set, so consent is requested only until
        // ads have been set up.
        if (!ApplicationClass.adsInitialized) {

            ConsentRequestParams params = new ConsentRequestParams();
            params.underAgeOfConsent = false;
            params.debugSettings = null;
            params.appId = null;

            ConsentInfo consentInformation = ConsentSdk.get(this).informationProvider.get();
            // pass your activity as a context
            consentInformation.requestUpdate(
                    this,
                    params,
                    new StarterConsentListener(this, consentInformation),
                    new FailureListener(9));

        }

        consentHelper = new ConsentHelper(this);

        progressBar = findViewById(R.id.idPBLoading);
        next = findViewById(R.id.startBtn);
        warning = findViewById(R.id.warnningText);
        // postDelayed takes milliseconds, so 5000 is 5 s; the main-looper Handler runs the task
        // even if the activity has finished by then.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(26, this),5000);

        next.setOnClickListener(new ViewClickAction(5, this));
    }

}
