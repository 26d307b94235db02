package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a composable's invoke(Composer, Int) as Kotlin compiles `this::invoke`:
 * calling it calls the receiver's invoke with the same arguments. kind is the merged-reference
 * selector its creator passes (0).
 */
public final class InvokeReference extends FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    public final byte kind;

    public InvokeReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
            byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function2) getBoundReceiver()).invoke(composer, changed);
    }
}
