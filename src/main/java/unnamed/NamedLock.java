/*
 * Gives every NamedLock built with the same name the same ReentrantLock, kept in a static map. A
 * SheetView tracker for that name is created only when isRegistered is true.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLock {
    public static final Object registry = new Object();
    public static final LinkedHashMap locks = new LinkedHashMap();
    public final ReentrantLock lock;
    public final SheetView tracker;

    public NamedLock(String name, boolean isRegistered) {
        // The registry monitor makes the lookup and the insert one step, so two threads asking for
        // a new name cannot create two locks.
        synchronized (registry) {
            Object existing = locks.get(name);
            if (existing == null) {
                existing = new ReentrantLock();
                locks.put(name, existing);
            }
            this.lock = (ReentrantLock) existing;
        }
        this.tracker = isRegistered ? new SheetView(name, (byte) 15) : null;
    }
}
