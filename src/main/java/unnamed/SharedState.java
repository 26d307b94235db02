/*
 * Holds a static nullable Boolean flag and one shared ComposeNodeSlot, built when the class loads.
 */
package unnamed;

public abstract class SharedState {
    public static Boolean cachedFlag;

    public static final ComposeNodeSlot sharedStore =
            new ComposeNodeSlot(
                            new IndexedFactory((byte) 20),
                            (byte) 1);
}
