package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

// kotlin.jvm.internal.Reflection: only the factory SuspendLambda reads here; the KClass members are
// written beside it.
public final class Reflection {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private Reflection() {
    }
}
