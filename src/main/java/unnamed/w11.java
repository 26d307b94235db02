package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A composition local under its minified name. kind 1 is a static local; the runtime here
 * tracks every local the same way, so the kind only names it.
 */
public final class w11 extends CompositionLocal {
    public final byte kind;

    public w11(Function0<?> defaultFactory, byte kind) {
        super(defaultFactory);
        this.kind = kind;
    }
}
