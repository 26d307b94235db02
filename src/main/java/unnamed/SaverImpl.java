package unnamed;

/** A Saver: save turns a value into something a Bundle can hold, restore turns it back. */
public final class SaverImpl {
    public final Object save;
    public final Object restore;
    public final byte kind;

    public SaverImpl(Object save, Object restore, byte kind) {
        this.save = save;
        this.restore = restore;
        this.kind = kind;
    }
}
