package unnamed;

import java.util.Collections;

/** The CreationExtras keys and an owner's default extras. */
public final class ExtrasLookup {
    /** The key the view model is stored under. */
    public static final String VIEW_MODEL_KEY = "androidx.lifecycle.ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY";
    public static final String APPLICATION_KEY = "androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY";
    public static final String DEFAULT_ARGS_KEY = "androidx.lifecycle.DEFAULT_ARGS_KEY";
    public static final String VIEW_MODEL_STORE_OWNER_KEY = "androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY";
    public static final String SAVED_STATE_REGISTRY_OWNER_KEY = "androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY";

    private ExtrasLookup() {
    }

    /** An activity's or a back-stack entry's creation extras; no extras for any other owner. */
    public static ModelExtras defaultExtras(StoreOwner owner) {
        if (owner instanceof HostActivity) {
            return ((HostActivity) owner).getCreationExtras();
        }
        if (owner instanceof NavEntry) {
            return ((NavEntry) owner).getCreationExtras();
        }
        return new ModelExtras(Collections.emptyMap());
    }
}
