package unnamed;

import kotlin.jvm.internal.ClassReference;

public final class KotlinClasses {
    private KotlinClasses() {
    }

    /** X::class, as the ClassReference Kotlin makes when kotlin-reflect is absent. */
    public static ClassReference of(Class javaClass) {
        return new ClassReference(javaClass);
    }
}
