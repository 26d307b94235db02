package unnamed;

/** A messaging client event to log: the event message (a). */
public final class vt {
    public final Object a;

    public vt(Object event) {
        this.a = event;
    }
}
