package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** A value read by the content under it (consume), with a default and a way to provide another. */
public class CompositionLocal {
    private final Function0<?> defaultFactory;

    public CompositionLocal(Function0<?> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    final Object defaultValue() {
        if (defaultFactory == null) {
            throw new IllegalStateException("CompositionLocal not present");
        }
        return defaultFactory.invoke();
    }

    public final ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }

    /** CompositionLocalProvider: runs content with values provided. */
    public static void provide(ProvidedValue[] values, Function2<Object, Object, ?> content, ActionContext composer) {
        composer.startProviders(values);
        content.invoke(composer, 1);
        composer.endProviders();
    }
}
