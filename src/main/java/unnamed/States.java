package unnamed;

/** mutableStateOf as States spells it. */
public final class States {
    private States() {
    }

    public static <T> SnapshotMutableState<T> mutableValueOf(T value) {
        return new SnapshotMutableState<>(value);
    }
}
