// Stands in for com.google.firebase.installations.FirebaseInstallations (firebase-installations):
// the installation id (FID) of one app, made once and kept in the app's preferences.
package com.google.firebase.installations;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.quavotro.stubs.Background;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public class FirebaseInstallations {
    private static final Map<String, FirebaseInstallations> INSTANCES = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final FirebaseApp app;
    private String fid;

    private FirebaseInstallations(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseInstallations getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseInstallations getInstance(FirebaseApp app) {
        synchronized (INSTANCES) {
            FirebaseInstallations installations = INSTANCES.get(app.getName());
            if (installations == null || installations.app != app) {
                installations = new FirebaseInstallations(app);
                INSTANCES.put(app.getName(), installations);
            }
            return installations;
        }
    }

    /**
     * Only getId exists; the SDK's getToken and delete are absent, so nothing here replaces a
     * saved id, and without a context the id is kept in memory only.
     */
    public Task<String> getId() {
        return Tasks.call(Background.WORK, this::id);
    }

    private synchronized String id() {
        if (fid != null) {
            return fid;
        }
        Context context = app.getApplicationContext();
        SharedPreferences prefs = context == null ? null
                : context.getSharedPreferences("stub-firebase-installations." + app.getName(), Context.MODE_PRIVATE);
        fid = prefs == null ? null : prefs.getString("fid", null);
        if (fid == null) {
            fid = newFid();
            if (prefs != null) {
                prefs.edit().putString("fid", fid).apply();
            }
        }
        return fid;
    }

    /** 22 characters of URL-safe base64 whose first 4 bits are 0111, as real FIDs are. */
    private static String newFid() {
        byte[] bytes = new byte[17];
        RANDOM.nextBytes(bytes);
        bytes[0] = (byte) (0x70 | (bytes[0] & 0x0f));
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes).substring(0, 22);
    }
}
