// Stands in for com.google.firebase.functions.FirebaseFunctions (firebase-functions): one app's
// entry to the callable functions.
package com.google.firebase.functions;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public class FirebaseFunctions {
    private static final Map<String, FirebaseFunctions> INSTANCES = new HashMap<>();

    final FirebaseApp app;

    private FirebaseFunctions(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseFunctions getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    /**
     * Keyed by app name alone; the SDK's region and custom-domain overloads of getInstance are
     * absent.
     */
    public static FirebaseFunctions getInstance(FirebaseApp app) {
        synchronized (INSTANCES) {
            FirebaseFunctions functions = INSTANCES.get(app.getName());
            if (functions == null || functions.app != app) {
                functions = new FirebaseFunctions(app);
                INSTANCES.put(app.getName(), functions);
            }
            return functions;
        }
    }

    public HttpsCallableReference getHttpsCallable(String name) {
        return new HttpsCallableReference(this, name);
    }
}
