package unnamed;

/** A reorderable list's auto-scroller: scrolls listState in scope at pixelsPerSecond's speed. */
public final class Scroller {
    public final ListState listState;
    public final EffectScope scope;
    public final ContainerFn pixelsPerSecond;

    public Scroller(ListState listState, EffectScope scope, ContainerFn pixelsPerSecond) {
        this.listState = listState;
        this.scope = scope;
        this.pixelsPerSecond = pixelsPerSecond;
    }
}
