package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The @HiltViewModelMap.KeySet: the names of the view model classes Hilt makes. */
public final class ViewModelKeySet {
    public final Set<String> names;

    public ViewModelKeySet(String[] names) {
        this.names = new HashSet<>(Arrays.asList(names));
    }

    public final boolean contains(Class modelClass) {
        return names.contains(modelClass.getName());
    }
}
