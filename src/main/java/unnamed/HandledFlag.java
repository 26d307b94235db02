package unnamed;

/** Set once an event has been handled. */
public final class HandledFlag {
    public boolean handled;
}
