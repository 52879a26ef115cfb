package permissions;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Stand-in for a permission request under another name, handing on to androidx.core. */
public class PermissionRequester {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
