package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class Objects2 {
    /** The flow library's marker for a stored null. */
    public static final Object NULL_VALUE = NullSurrogateKt.NULL;
    /** The flow library's marker for a slot that holds no value yet. */
    public static final Object UNINITIALIZED = NullSurrogateKt.UNINITIALIZED;

    private Objects2() {
    }

    /** value::class == kotlinClass */
    public static boolean matches(Object value, KClass kotlinClass) {
        return Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(value.getClass()), kotlinClass);
    }

    /** A result the screen above left in the entry's saved state, taken out so it is read once. */
    @SuppressWarnings("unchecked")
    public static <T> T readResult(NavEntry entry, String key) {
        return (T) entry.savedStateHandle.remove(key);
    }

    /**
     * navController.currentBackStackEntry?.savedStateHandle?.remove(key): the result left for the
     * screen on top (the onboarding's base currency and the settings' hold their nav controller).
     */
    public static <T> T readResult(Navigator navigator, String key) {
        NavEntry entry = navigator.getCurrentEntry();
        return entry == null ? null : readResult(entry, key);
    }
}
