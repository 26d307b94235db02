/*
 * Maps a Java Class to its Kotlin KClass through Kotlin's Reflection helper.
 */
package unnamed;

import kotlin.reflect.KClass;

public final class Reflect {
    private Reflect() {
    }

    /** X::class */
    public static KClass classOf(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
