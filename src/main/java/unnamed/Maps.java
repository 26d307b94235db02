package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Maps {
    private Maps() {
    }

    // map.toMutableMap(): a LinkedHashMap copy, in the source's order.
    public static LinkedHashMap toLinkedMap(Map map) {
        return new LinkedHashMap(map);
    }

    // The expected size of a map to come, refused when negative.
    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    // createSavedStateHandle(extras): a handle holding the default arguments of the extras. A nav
    // entry's view models get the entry's handle, which holds its route (toRoute) as Navigation's
    // default arguments would.
    public static SavedStateHandle createSavedStateHandle(CreationExtras extras) {
        Object owner = extras.get(ExtrasLookup.SAVED_STATE_REGISTRY_OWNER_KEY);
        if (owner instanceof NavEntry) {
            return ((NavEntry) owner).savedStateHandle;
        }
        SavedStateHandle handle = new SavedStateHandle();
        Object args = extras.get(ExtrasLookup.DEFAULT_ARGS_KEY);
        if (args instanceof android.os.Bundle) {
            android.os.Bundle bundle = (android.os.Bundle) args;
            for (String key : bundle.keySet()) {
                handle.set(key, bundle.get(key));
            }
        }
        return handle;
    }
}
