package unnamed;

import kotlin.jvm.functions.Function0;

/** staticCompositionLocalOf { ... } as SharedState names it: a composition local with its default's factory. */
public final class ComposeNodeSlot extends CompositionLocal {
    public final byte kind;

    public ComposeNodeSlot(Function0<?> defaultFactory, byte kind) {
        super(defaultFactory);
        this.kind = kind;
    }
}
