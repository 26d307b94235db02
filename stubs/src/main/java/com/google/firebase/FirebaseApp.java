// Stands in for com.google.firebase.FirebaseApp (firebase-common): the named app instances that the
// Auth, Firestore, Functions, Messaging and Installations stand-ins belong to.
package com.google.firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";

    private static final Map<String, FirebaseApp> INSTANCES = new HashMap<>();

    private final String name;
    private final Context applicationContext;

    private FirebaseApp(Context applicationContext, String name) {
        this.applicationContext = applicationContext;
        this.name = name;
    }

    public static FirebaseApp initializeApp(Context context) {
        return initializeApp(context, DEFAULT_APP_NAME);
    }

    public static FirebaseApp initializeApp(Context context, String name) {
        synchronized (INSTANCES) {
            FirebaseApp existing = INSTANCES.get(name);
            if (existing != null) {
                // The default app may have been made by getInstance before anyone passed a context.
                if (existing.applicationContext == null && DEFAULT_APP_NAME.equals(name)) {
                    INSTANCES.remove(name);
                } else {
                    throw new IllegalStateException("FirebaseApp name " + name + " already exists!");
                }
            }
            Context appContext = context == null ? null : context.getApplicationContext();
            FirebaseApp app = new FirebaseApp(appContext != null ? appContext : context, name);
            INSTANCES.put(name, app);
            return app;
        }
    }

    /**
     * The real library makes the default app at process start (its init provider); here the first
     * call makes it, without a context unless initializeApp gave one.
     */
    public static FirebaseApp getInstance() {
        synchronized (INSTANCES) {
            FirebaseApp app = INSTANCES.get(DEFAULT_APP_NAME);
            if (app == null) {
                app = new FirebaseApp(null, DEFAULT_APP_NAME);
                INSTANCES.put(DEFAULT_APP_NAME, app);
            }
            return app;
        }
    }

    public static FirebaseApp getInstance(String name) {
        if (DEFAULT_APP_NAME.equals(name)) {
            return getInstance();
        }
        synchronized (INSTANCES) {
            FirebaseApp app = INSTANCES.get(name);
            if (app == null) {
                throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist. ");
            }
            return app;
        }
    }

    public String getName() {
        return name;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    @Override
    public String toString() {
        return "FirebaseApp{name=" + name + "}";
    }
}
