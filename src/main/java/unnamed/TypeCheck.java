/*
 * Tests whether the value's exact runtime class, as a KClass, equals the given one; a subclass
 * does not match, and a null value throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class TypeCheck {
    private TypeCheck() {
    }

    /** value::class == kotlinClass */
    public static boolean matches(Object value, KClass kotlinClass) {
        return Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(value.getClass()), kotlinClass);
    }
}
