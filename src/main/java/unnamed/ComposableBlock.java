package unnamed;

/**
 * The composable lambda (ComposableWrapper) as MainActivity and LambdaDispatcher name it, and as
 * rc0 types it; every composable lambda the factories make is one of these.
 */
public final class ComposableBlock extends ComposableWrapper implements rc0 {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    /** The block of this pass, kept when remembered across passes. */
    public final void update(Object block) {
        this.block = block;
    }
}
