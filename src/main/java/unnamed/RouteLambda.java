package unnamed;

/**
 * What a reorderable list reads of its list state: kind 0 the px to scroll per auto-scroll step
 * near an edge (5% of the viewport), kind 1 the list's orientation.
 */
public final class RouteLambda implements ActionCallback {
    public final ListState listState;
    public final byte kind;

    public RouteLambda(ListState listState, byte kind) {
        this.listState = listState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return listState.mainAxisViewportSize * 0.05F;
        }
        return listState.orientation;
    }
}
