/*
 * Makes state holders: either a new one, or one kept across recompositions in the composer's
 * remembered slot and set to the latest value on each pass.
 */
package unnamed;

/** mutableStateOf and rememberUpdatedState. */
public final class SnapshotStates {
    private SnapshotStates() {
    }

    public static <T> SnapshotMutableState<T> mutableStateOf(T value) {
        return new SnapshotMutableState<>(value);
    }

    /** A remembered state that takes value on every pass. */
    @SuppressWarnings("unchecked")
    public static <T> SnapshotMutableState<T> rememberUpdated(T value, ActionContext composer) {
        Object remembered = composer.rememberedValue();
        SnapshotMutableState<T> state;
        if (remembered == zd0.a) {
            state = new SnapshotMutableState<>(value);
            composer.updateRememberedValue(state);
        } else {
            state = (SnapshotMutableState<T>) remembered;
        }
        // On the first pass this write equals the initial value and notifies nobody; later passes
        // notify readers only when value changed.
        state.setValue(value);
        return state;
    }
}
