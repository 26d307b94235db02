package unnamed;

/** A pointer event handed to input handlers; a handler marks it finished once it is consumed. */
public final class PointerInputEvent {
    public boolean finished;
}
