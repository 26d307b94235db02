/*
 * Gets a view model lazily: the first getValue builds a ModelProvider from the store, factory and
 * extras producers and asks it for the class under its default key. The result is kept in cached,
 * so later calls skip the producers and return the same instance.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.ClassReference;

/**
 * ViewModelLazy: on first use gets the view model from the owner's store, through the producers
 * of the store, the factory and the extras; later uses return the same instance.
 */
public final class ViewModelLazyImpl implements Lazy<ViewModel> {
    public final ClassReference modelClass;
    public final ActionCallback storeProducer;
    public final ActionCallback factoryProducer;
    public final ActionCallback extrasProducer;
    private ViewModel cached;

    public ViewModelLazyImpl(ClassReference modelClass, ActionCallback storeProducer, ActionCallback factoryProducer, ActionCallback extrasProducer) {
        this.modelClass = modelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    @Override
    public final ViewModel getValue() {
        ViewModel viewModel = cached;
        if (viewModel == null) {
            ModelProvider provider = new ModelProvider((ModelStore) storeProducer.invoke(),
                    (HiltViewModelFactory) factoryProducer.invoke(), (CreationExtras) extrasProducer.invoke());
            String name = modelClass.getQualifiedName();
            if (name == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key is the default prefix plus the qualified name, e.g. class a.b.Foo gives
            // "androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.Foo", so lazies for the same
            // class and store share one entry.
            viewModel = provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
            cached = viewModel;
        }
        return viewModel;
    }

    @Override
    public final boolean isInitialized() {
        // True only after a getValue has stored its result.
        return cached != null;
    }
}
