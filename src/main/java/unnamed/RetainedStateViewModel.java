package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's ActivityRetainedComponentViewModel: keeps the activity-retained component and its saved
 * state holder in the activity's view-model store, so they survive configuration changes.
 */
public final class RetainedStateViewModel extends ViewModel {
    public final ActivityComponent component;
    public final NumberWriter stateHolder;

    public RetainedStateViewModel(ActivityComponent component, NumberWriter stateHolder) {
        this.component = component;
        this.stateHolder = stateHolder;
    }
}
