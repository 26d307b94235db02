package unnamed;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.ClassReference;

/**
 * ViewModelProvider: returns the store's view model under a key when it is of the asked class,
 * else makes one with the factory and keeps it in the store.
 */
public final class ModelProvider {
    public final ModelStore store;
    public final HiltViewModelFactory factory;
    public final CreationExtras defaultExtras;

    public ModelProvider(ModelStore store, HiltViewModelFactory factory, CreationExtras defaultExtras) {
        this.store = store;
        this.factory = factory;
        this.defaultExtras = defaultExtras;
    }

    public final ViewModel get(ClassReference modelClass, String key) {
        Class jClass = modelClass.getJClass();
        ViewModel existing = store.get(key);
        if (jClass.isInstance(existing)) {
            return existing;
        }
        ExtrasMap extras = new ExtrasMap(defaultExtras);
        extras.set(ExtrasLookup.VIEW_MODEL_KEY, key);
        ViewModel created = factory.create(jClass, extras);
        store.put(key, created);
        return created;
    }
}
