package unnamed;

import kotlin.Unit;

/** A card header's click: flips the card's expanded flag under its key. */
public final class ToggleExpandedLambda implements lk1 {
    public final SnapshotStateMap expandedState;
    public final String key;
    public final boolean expanded;

    public ToggleExpandedLambda(SnapshotStateMap expandedState, String key, boolean expanded) {
        this.expandedState = expandedState;
        this.key = key;
        this.expanded = expanded;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke() {
        expandedState.put(key, !expanded);
        return Unit.INSTANCE;
    }
}
