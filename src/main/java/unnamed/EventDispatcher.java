package unnamed;

/** Hands a painter's draw to an owner's drawing engine. */
public interface EventDispatcher {
    void dispatch(ComposerConstants owner, long amount, Painter painter, int sign, boolean signSet);
}
