package callbacks;

import android.util.Log;

import consentsdk.ConsentInfo;

/** Logs a failed consent update; the screen goes on without ads. */
public class FailureListener implements ConsentInfo.FailureListener {
    public FailureListener(int action) {
    }

    @Override
    public void onConsentInfoUpdateFailure(String error) {
        Log.w("Consent", "consent update failed: " + error);
    }
}
