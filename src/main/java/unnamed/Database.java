package unnamed;

/** A connection taken for one use (Room's pooled connection); openHelper is the raw connection. */
public final class Database {
    public final SupportDatabase openHelper;

    public Database(SupportDatabase openHelper) {
        this.openHelper = openHelper;
    }
}
