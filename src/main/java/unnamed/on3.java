package unnamed;

/** The recompose scope under its minified name; d holds the restart block (composer, changed) -> Unit. */
public final class on3 extends RestartScope {
    public kotlin.jvm.functions.Function2 d;

    on3(Composition composition) {
        super(composition);
    }
}
