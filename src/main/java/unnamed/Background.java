package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * background(color, shape) under the names WebPurchaseComposable and ScreenLambda use; also the
 * application of a context and the Java class of a KClass, as AppProvider calls them.
 */
public final class Background {
    private Background() {
    }

    public static UiModifier background(Modifier modifier, long color, Object shape) {
        return (UiModifier) modifier.then(new BackgroundElement(color, shape));
    }

    public static UiModifier fill(Modifier modifier, long color, Object shape) {
        return background(modifier, color, shape);
    }

    /** The shared budget row's icon. */
    public static VectorIcon sharedBudgetIcon() {
        return MaterialIcons.people();
    }

    /** Hilt's Contexts.getApplication: the application a context is, or wraps. */
    public static Application asApplication(Context context) {
        if (context instanceof Application) {
            return (Application) context;
        }
        Context current = context;
        while (current instanceof ContextWrapper) {
            current = ((ContextWrapper) current).getBaseContext();
            if (current instanceof Application) {
                return (Application) current;
            }
        }
        throw new IllegalStateException("Could not find an Application in the given context: " + context);
    }

    public static Class toJavaClass(KClass kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }

    public static Class javaClass(KClass kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }
}
