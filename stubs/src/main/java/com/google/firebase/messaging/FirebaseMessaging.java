// Stands in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging): the app's push
// token, made from its installation id and kept until deleted; a new token is handed to the app's
// messaging service (the one that answers com.google.firebase.MESSAGING_EVENT) as onNewToken.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallations;
import com.quavotro.stubs.Background;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class FirebaseMessaging {
    private static final Map<String, FirebaseMessaging> INSTANCES = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final FirebaseApp app;
    /**
     * Held in memory only, so each new process makes a new token and calls onNewToken again,
     * whereas the SDK keeps its token across restarts.
     */
    private String token;

    private FirebaseMessaging(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseMessaging getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        FirebaseMessaging messaging = INSTANCES.get(app.getName());
        if (messaging == null || messaging.app != app) {
            messaging = new FirebaseMessaging(app);
            INSTANCES.put(app.getName(), messaging);
        }
        return messaging;
    }

    /**
     * Topic subscription and the auto-init settings of the SDK have no counterpart here.
     */
    public Task<String> getToken() {
        return Tasks.call(Background.WORK, () -> {
            String fid = Tasks.await(FirebaseInstallations.getInstance(app).getId());
            String minted;
            synchronized (this) {
                if (token != null) {
                    return token;
                }
                byte[] bytes = new byte[100];
                RANDOM.nextBytes(bytes);
                token = fid + ":APA91b" + Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
                minted = token;
            }
            deliverNewToken(minted);
            return minted;
        });
    }

    public Task<Void> deleteToken() {
        return Tasks.call(Background.WORK, () -> {
            synchronized (this) {
                token = null;
            }
            return null;
        });
    }

    /** Whether a sync of the token is scheduled or running. */
    public boolean syncScheduledOrRunning;

    /** The token held now, null before the first; asking does not start a sync. */
    public synchronized String getTokenWithoutTriggeringSync() {
        return token;
    }

    /** After delaySeconds the token is dropped and a new one made, which goes to the messaging service. */
    public synchronized void syncWithDelaySecondsInternal(long delaySeconds) {
        syncScheduledOrRunning = true;
        Background.WORK.execute(() -> {
            try {
                TimeUnit.SECONDS.sleep(delaySeconds);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            synchronized (this) {
                token = null;
            }
            getToken().addOnCompleteListener(Background.WORK, task -> {
                synchronized (this) {
                    syncScheduledOrRunning = false;
                }
            });
        });
    }

    private void deliverNewToken(String newToken) {
        Context context = app.getApplicationContext();
        if (context == null) {
            return;
        }
        Intent query = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(query, 0);
        if (services == null || services.isEmpty()) {
            return;
        }
        Intent intent = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
                .setClassName(context.getPackageName(), services.get(0).serviceInfo.name)
                .putExtra("token", newToken);
        context.startService(intent);
    }
}
