// Stand-in for the support library's ContextCompat (renamed android.support.v4.b.a_2): the
// permission check, over the framework call.
package android.support.v4.b;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
