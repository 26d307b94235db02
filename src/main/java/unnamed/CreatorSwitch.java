package unnamed;

/** ParcelCreator under the name its Parcelable uses. */
public final class CreatorSwitch extends ParcelCreator {
    public CreatorSwitch(byte kind) {
        super(kind);
    }
}
