package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Plain stand-in for the ad service's app-open ad: no network and no real ad. {@link #load} delivers
 * a new ad on the main thread; {@link #b(Activity)} shows it as a plain dialog, and dismissing that
 * dialog tells the content callback {@code b.i}.
 */
public class we {
    /** Told when the ad is dismissed or fails to show. */
    public interface ContentCallback {
        void onDismissed();

        void onFailedToShow(String error);
    }

    /** Told when an ad has loaded. */
    public interface LoadCallback {
        void onLoaded(we ad);
    }

    /** Holds the content callback of a shown ad. */
    public static class Presenter {
        public ContentCallback i;
    }

    public final Presenter b = new Presenter();

    public static void load(Context context, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoaded(new we()));
    }

    public void b(Activity activity) {
        if (activity == null) {
            b.i.onFailedToShow("no activity to show the ad in");
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("Ad").create();
        dialog.setOnDismissListener(d -> b.i.onDismissed());
        dialog.show();
    }
}
