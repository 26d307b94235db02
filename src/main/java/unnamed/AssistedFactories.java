package unnamed;

import java.util.Collections;
import java.util.Map;

/** The @HiltViewModelAssistedMap: assisted factories by view model class; the app has none. */
public final class AssistedFactories {
    public static final Map<Class, Object> factories = Collections.emptyMap();

    private AssistedFactories() {
    }
}
