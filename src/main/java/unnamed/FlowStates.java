/*
 * Forwards the flow and the composer unchanged to s44.B and returns its state.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** collectAsState as OnboardingContent spells it. */
public final class FlowStates {
    private FlowStates() {
    }

    public static <T> SnapshotMutableState<T> collectAsState(StateFlow<T> flow, ActionContext composer) {
        return s44.B(flow, composer);
    }
}
