package unnamed;

import androidx.lifecycle.ViewModelStore;

/** ViewModelStore: the view models an owner keeps by key; clear() clears each and forgets them. */
public class ModelStore extends ViewModelStore {
}
