package unnamed;

/** The recompose scope; d holds the restart block (composer, changed) -> Unit. */
public final class RecomposeScopeImpl extends RestartScope {
    public kotlin.jvm.functions.Function2 d;

    RecomposeScopeImpl(Composition composition) {
        super(composition);
    }
}
