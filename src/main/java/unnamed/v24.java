package unnamed;

import kotlin.jvm.functions.Function1;

/** semantics(mergeDescendants, properties) under its minified name. */
public final class v24 {
    private v24() {
    }

    public static ar2 b(Modifier modifier, boolean mergeDescendants, Function1<?, ?> properties) {
        return (ar2) modifier.then(new SemanticsElement(mergeDescendants, properties));
    }
}
