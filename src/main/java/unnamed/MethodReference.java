package unnamed;

// A bound function reference (see FunctionRef), under the name its callers use.
public final class MethodReference extends FunctionRef {
    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
