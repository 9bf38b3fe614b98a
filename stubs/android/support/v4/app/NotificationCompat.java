// Stand-in for the support library's NotificationCompat and its Builder, over the framework
// Notification.Builder.
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationCompat {
    public static class Builder {
        private final Notification.Builder builder;
        public PendingIntent mContentIntent;
        /** Holds the content view given to the built notification. */
        public Notification mNotification = new Notification();

        public Builder(Context context) {
            builder = new Notification.Builder(context);
        }

        public Builder setSmallIcon(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public Notification build() {
            Notification notification = builder.setContentIntent(mContentIntent).build();
            notification.contentView = mNotification.contentView;
            return notification;
        }
    }
}
