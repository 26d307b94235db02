package unnamed;

import android.content.Intent;

/** The intent a push message's notification carries ("notification_data"). */
public final class NotificationData {
    public final Intent intent;

    public NotificationData(Intent intent) {
        this.intent = intent;
    }
}
