// Part of the stand-ins (stubs/): the threads the Firebase stand-ins do their work on, as the real
// libraries do theirs off the caller's thread, and the main thread they deliver listeners on.
package com.quavotro.stubs;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Background {
    private Background() {
    }

    /** One thread, so that the writes of one process reach the store in the order they were made. */
    public static final ExecutorService STORE = Executors.newSingleThreadExecutor(r -> daemon(r, "stub-firestore"));

    /** Transactions, callable functions, sign-in and token work. */
    public static final ExecutorService WORK = Executors.newCachedThreadPool(r -> daemon(r, "stub-firebase"));

    /** The main thread, where the real libraries deliver their listeners by default. */
    public static final Executor MAIN = command -> new Handler(Looper.getMainLooper()).post(command);

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }
}
