package consentsdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import consentparams.ConsentRequestParams;

/**
 * Plain stand-in for the consent service's consent information, with no network and no form: an
 * update succeeds on the main thread and stores that ads may be requested; {@link #canRequestAds()}
 * reads the stored state.
 */
public class ConsentInfo {
    /** Told when an update succeeds. */
    public interface SuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    /** Told when an update fails. */
    public interface FailureListener {
        void onConsentInfoUpdateFailure(String error);
    }

    private final SharedPreferences store;

    public ConsentInfo(Context context) {
        store = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public void requestUpdate(Activity activity, ConsentRequestParams params,
                              SuccessListener success, FailureListener failure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            store.edit().putBoolean("canRequestAds", true).apply();
            success.onConsentInfoUpdateSuccess();
        });
    }

    public boolean canRequestAds() {
        return store.getBoolean("canRequestAds", false);
    }
}
