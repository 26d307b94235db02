package unnamed;

/** The navigator an entry belongs to: told when the entry's content leaves the composition. */
public interface ScreenOwner {
    void onEntryDisposed(ScreenController entry, Object state);
}
