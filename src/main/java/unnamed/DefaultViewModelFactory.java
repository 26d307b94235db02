package unnamed;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Constructor;

/**
 * An activity's default view-model factory: builds the class through its (Application)
 * constructor when it has one, else through its no-argument one.
 */
public final class DefaultViewModelFactory implements HiltViewModelFactory {
    public final Application application;

    public DefaultViewModelFactory(Application application) {
        this.application = application;
    }

    /**
     * SavedStateViewModelFactory(application, owner, defaultArgs): the owner's saved state and the
     * arguments only go into a SavedStateHandle, which the classes this factory makes don't take.
     */
    public DefaultViewModelFactory(Application application, HostActivity owner, Bundle defaultArgs) {
        this(application);
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        Application app = (Application) extras.get(ExtrasLookup.APPLICATION_KEY);
        if (app == null) {
            app = application;
        }
        try {
            if (app != null) {
                for (Constructor<?> constructor : modelClass.getConstructors()) {
                    Class<?>[] types = constructor.getParameterTypes();
                    if (types.length == 1 && types[0].isAssignableFrom(Application.class)) {
                        return (ViewModel) constructor.newInstance(app);
                    }
                }
            }
            return (ViewModel) modelClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
