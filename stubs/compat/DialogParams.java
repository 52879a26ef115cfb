package compat;

import android.content.DialogInterface;

/**
 * Stand-in for an alert dialog builder's parameters (the field {@code k} of
 * {@link com.google.android.gms.internal.ads.lp0}): message, the two buttons and whether the dialog
 * may be cancelled.
 */
public class DialogParams {
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public boolean cancelable = true;
}
