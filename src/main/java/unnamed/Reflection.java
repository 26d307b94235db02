package unnamed;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

/** The callers' name for kotlin.jvm.internal.Reflection. */
public final class Reflection {
    /** The factory Kotlin's own Reflection uses when kotlin-reflect is absent. */
    public static final ReflectionFactory factory = new ReflectionFactory();

    private Reflection() {
    }

    /** X::class */
    public static KClass kotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
