/*
 * Turns a Java Class into its Kotlin KClass through the Kotlin runtime's reflection lookup.
 */
package unnamed;

import kotlin.reflect.KClass;

public final class ClassRefs {
    private ClassRefs() {
    }

    /** X::class */
    public static KClass kotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
