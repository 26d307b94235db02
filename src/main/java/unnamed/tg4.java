package unnamed;

/** A transport schedule callback that ignores the outcome (kind 6). */
public final class tg4 {
    public final byte kind;

    public tg4(byte kind) {
        this.kind = kind;
    }

    /** onSchedule */
    public final void a(Exception failure) {
    }
}
