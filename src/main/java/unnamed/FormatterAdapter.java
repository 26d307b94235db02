package unnamed;

import kotlin.jvm.functions.Function1;

/** A CategoryFormatter as a function (category) -> name; kind 18 is the wallets'. */
public final class FormatterAdapter implements Function1<Object, Object> {
    public final CategoryFormatter target;
    public final byte kind;

    public FormatterAdapter(CategoryFormatter target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object category) {
        return this.target.category(category);
    }
}
