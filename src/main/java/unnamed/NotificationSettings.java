package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/** The app's notification settings, read from the system NotificationManager. */
public final class NotificationSettings {
    public final NotificationManager mNotificationManager;

    public NotificationSettings(Context context) {
        this.mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
