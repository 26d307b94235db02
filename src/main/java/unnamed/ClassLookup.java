package unnamed;

import kotlin.reflect.KClass;

/** X::class under the name the settings screens look view-model classes up by. */
public final class ClassLookup {
    private ClassLookup() {
    }

    public static KClass kotlinClass(Class javaClass) {
        return ClassRefs.kotlinClass(javaClass);
    }
}
