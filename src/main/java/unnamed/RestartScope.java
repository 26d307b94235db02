package unnamed;

/**
 * A recompose scope: one per restart group. The caller keeps its restart block here (block,
 * updateBlock, or RecomposeScopeImpl's d); invalidate asks its composition to compose again.
 */
public class RestartScope {
    public int flags;
    public Object anchor;
    public Object block;
    public Object updateBlock;
    boolean valid = true;
    final Composition composition;

    RestartScope(Composition composition) {
        this.composition = composition;
    }

    public final boolean isValid() {
        return valid;
    }

    public final void invalidate() {
        composition.invalidate();
    }
}
