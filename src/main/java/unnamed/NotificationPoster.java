package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/** NotificationManagerCompat: posts a notification under a tag, replacing one posted under the same tag. */
public final class NotificationPoster {
    public final Context context;

    public NotificationPoster(Context context) {
        this.context = context;
    }

    public final void post(String tag, Notification notification) {
        context.getSystemService(NotificationManager.class).notify(tag, 0, notification);
    }
}
