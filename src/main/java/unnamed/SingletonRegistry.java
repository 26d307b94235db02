/*
 * Holds a shared EmptyMarker constant, a single shared instance and that instance's concurrent map
 * cache.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SingletonRegistry {
    public static final EmptyMarker EMPTY = new EmptyMarker("", (byte) 4);
    public static final SingletonRegistry INSTANCE = new SingletonRegistry();

    public final ConcurrentHashMap cache = new ConcurrentHashMap();
}
