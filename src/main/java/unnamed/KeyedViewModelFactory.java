package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * HiltViewModelFactory: makes a @HiltViewModel class through its view-model component
 * (ViewModelFactory case 1), any other class through the activity's default factory.
 */
public final class KeyedViewModelFactory implements HiltViewModelFactory {
    public final ViewModelKeySet keys;
    public final HiltViewModelFactory delegate;
    public final HiltViewModelFactory hiltFactory;

    public KeyedViewModelFactory(ViewModelKeySet keys, HiltViewModelFactory delegate, ComponentBuilderLambda builder) {
        this.keys = keys;
        this.delegate = delegate;
        this.hiltFactory = new ViewModelFactory(builder, (byte) 1);
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        if (keys.contains(modelClass)) {
            return hiltFactory.create(modelClass, extras);
        }
        return delegate.create(modelClass, extras);
    }
}
