package unnamed;

import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;

/** Kotlin's Intrinsics checks, with the flow library's null marker. */
public class StringChecks {
    /** The marker a flow keeps for "no value yet" (the same object as the flow library's NULL). */
    public static final Object NO_VALUE = NullSurrogateKt.NULL;
    /** The marker that stands in for a null value sent through a channel. */
    public static final Object NULL_MARKER = NullSurrogateKt.NULL;

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsOrBothNull(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** compareValues: null sorts before any value. */
    public static int compare(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    /** Throws UninitializedPropertyAccessException for the lateinit property of this name. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    // kotlinx.coroutines' CoroutineScope(context): a scope over context, with a Job added if it has none.
    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** The sign-out row's AutoMirrored.Outlined.Logout icon, built on first use. */
    public static Painter cachedLogoutIcon;

    /** The display-name row's icon. */
    public static ImageVector displayNameIcon() {
        return MaterialIcons.person();
    }

    /** The composition's locale: the configuration's first. */
    public static java.util.Locale currentLocale(ActionContext composer) {
        Object context = composer.consume(ComposeHostView.LocalContext);
        if (context instanceof android.content.Context) {
            return ((android.content.Context) context).getResources().getConfiguration().getLocales().get(0);
        }
        return java.util.Locale.getDefault();
    }
}
