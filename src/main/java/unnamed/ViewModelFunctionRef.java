package unnamed;

/** A reference to a view model's method (see FunctionRef) under the name the overview uses. */
public final class ViewModelFunctionRef extends FunctionRef {
    public ViewModelFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
