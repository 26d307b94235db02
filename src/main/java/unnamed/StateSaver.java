package unnamed;

/** Saver(save, restore) of rememberSaveable: save is (SaverScope, value) -> saveable, restore the inverse. */
public final class StateSaver {
    public final Object save;
    public final Object restore;
    public final byte kind;

    public StateSaver(Object save, Object restore, byte kind) {
        this.save = save;
        this.restore = restore;
        this.kind = kind;
    }
}
