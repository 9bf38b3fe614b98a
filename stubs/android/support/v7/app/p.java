// Stand-in for the v7 NotificationCompat (renamed android.support.v7.app.p) and its Builder
// (p.b_2), which is the v4 builder aa.d.
package android.support.v7.app;

import android.content.Context;
import android.support.v4.a.aa;

public class p {
    public static class b_2 extends aa.d {
        public b_2(Context context) {
            super(context);
        }
    }
}
