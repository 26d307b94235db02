package unnamed;

/**
 * Room's FileLock: the lock file beside a database, named after it with ".lck". The byte is the
 * kind tag its callers pass.
 */
public final class SheetView {
    public final String lockFilename;

    public SheetView(String filename, byte kind) {
        this.lockFilename = filename + ".lck";
    }
}
