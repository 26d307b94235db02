package unnamed;

// kotlin.jvm.internal.Lambda: the base of the compiled lambda classes, holding their arity.
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
