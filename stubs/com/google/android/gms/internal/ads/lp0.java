package com.google.android.gms.internal.ads;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import compat.DialogParams;

/**
 * Stand-in for an alert dialog builder under an obfuscated name: {@code k} holds the
 * {@link DialogParams}, {@code g()} creates the dialog through AppCompat's AlertDialog.
 */
public class lp0 {
    public final Object k = new DialogParams();
    private final Context context;

    public lp0(Context context) {
        this.context = context;
    }

    public AlertDialog g() {
        DialogParams params = (DialogParams) k;
        return new AlertDialog.Builder(context)
                .setMessage(params.message)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
                .setCancelable(params.cancelable)
                .create();
    }
}
