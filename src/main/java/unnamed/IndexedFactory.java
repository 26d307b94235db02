package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A composition local's default factory, by kind. Kind 20 (SharedState.sharedStore) has no
 * default: reading the local where nothing provides it is an error.
 */
public final class IndexedFactory implements Function0<Object> {
    public final byte kind;

    public IndexedFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("CompositionLocal not present");
    }
}
