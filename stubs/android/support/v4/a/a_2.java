// Stand-in for the support library's ActivityCompat (renamed android.support.v4.a.a_2): the
// permission rationale and request, over the framework calls.
package android.support.v4.a;

import android.app.Activity;

public final class a_2 {
    private a_2() {
    }

    public static boolean a(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    public static void a(Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, 0);
    }
}
