package unnamed;

import com.quavotro.app.MainActivity;

import kotlin.jvm.internal.ClassReference;

/**
 * Hilt's ActivityRetainedComponentManager: the activity-retained component, kept by a
 * RetainedStateViewModel in the activity's view-model store.
 */
public final class RetainedComponentHolder implements ComponentHolder {
    public final StoreOwner storeOwner;
    public final MainActivity activity;

    public RetainedComponentHolder(MainActivity activity) {
        this.storeOwner = activity;
        this.activity = activity;
    }

    @Override
    public final Object generatedComponent() {
        // The same store key MainActivity.setupViewModelProvider uses, so both read one instance.
        ModelProvider provider = new ModelProvider(storeOwner.getStore(), new ViewModelFactory(activity, (byte) 0), ExtrasLookup.defaultExtras(storeOwner));
        ClassReference modelClass = KotlinClasses.of(RetainedStateViewModel.class);
        return ((RetainedStateViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modelClass.getQualifiedName()))).component;
    }
}
