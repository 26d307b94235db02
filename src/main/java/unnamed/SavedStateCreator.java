package unnamed;

/** ParcelCreator under the name its Parcelable uses. */
public final class SavedStateCreator extends ParcelCreator {
    public SavedStateCreator(byte kind) {
        super(kind);
    }
}
