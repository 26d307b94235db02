package unnamed;

/** ParcelCreator under the name its Parcelable uses. */
public final class IndexedCreator extends ParcelCreator {
    public IndexedCreator(byte kind) {
        super(kind);
    }
}
