// Stand-in for the support library's NotificationCompat (renamed android.support.v4.a.aa) and
// its Builder (aa.d), over the framework Notification.Builder.
package android.support.v4.a;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class aa {
    public static class d {
        private final Notification.Builder builder;
        /** The content intent. */
        public PendingIntent d;
        /** Holds the content view given to the built notification. */
        public Notification G = new Notification();

        public d(Context context) {
            builder = new Notification.Builder(context);
        }

        /** Sets the small icon. */
        public d a(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        /** Builds the notification. */
        public Notification a() {
            Notification notification = builder.setContentIntent(d).build();
            notification.contentView = G.contentView;
            return notification;
        }
    }
}
