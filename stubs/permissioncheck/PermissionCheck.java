package permissioncheck;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stand-in for a permission check under another name, handing on to androidx.core. */
public class PermissionCheck {
    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
