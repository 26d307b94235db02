package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;

/**
 * The pieces of hiltViewModel() in a composable: the Hilt factory for an owner's default factory,
 * and viewModel(), which gets the view model of a class from the owner's store (sp is here too,
 * under the name the settings screen calls it by).
 */
public final class ViewModelResolver {
    private ViewModelResolver() {
    }

    /**
     * viewModel(modelClass, owner, key = null, factory, extras): the one under the class's default
     * key in the owner's store, made with the factory (else the owner's default one) when absent.
     */
    public static ViewModel resolve(KClass modelClass, StoreOwner owner, HiltViewModelFactory factory, CreationExtras extras, ActionContext composer) {
        if (factory == null) {
            factory = OwnerHelpers.storeOf(owner);
        }
        if (factory == null) {
            factory = new DefaultViewModelFactory(null);
        }
        ClassReference reference = new ClassReference(JvmClassMappingKt.getJavaClass(modelClass));
        String name = reference.getQualifiedName();
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return new ModelProvider(owner.getStore(), factory, extras).get(reference, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
    }

    /**
     * HiltViewModelFactory(LocalContext.current, delegate): the factory of the activity the
     * composition runs in (for MainActivity Hilt's, which makes the @HiltViewModel classes and
     * hands others to the activity's default factory); the delegate where the activity has none.
     */
    public static HiltViewModelFactory hiltFactory(HiltViewModelFactory delegate, ActionContext composer) {
        Context context = (Context) composer.consume(ComposeHostView.LocalContext);
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return current instanceof HostActivity ? ((HostActivity) current).getDefaultViewModelProviderFactory() : delegate;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        throw new IllegalStateException("Expected an activity context for creating a HiltViewModelFactory for a NavBackStackEntry but instead found: " + context);
    }

    /** n.sp */
    public static long sp(int value) {
        return TextUnits.sp(value);
    }
}
