package unnamed;

import kotlin.jvm.functions.Function4;

/** A holder that composes its root's content through a delegate (block, root, composer, changed). */
public final class ComposeHolder implements Holder {
    public final Function4<Object, Object, Object, Object, Object> delegate;

    public ComposeHolder(Function4<Object, Object, Object, Object, Object> delegate) {
        this.delegate = delegate;
    }
}
