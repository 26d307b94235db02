package unnamed;

import java.util.HashSet;
import java.util.Objects;

/** The state object mutableStateOf makes: a read in composition is recorded; a write to another value invalidates the readers. */
public final class SnapshotMutableState<T> implements MutableValue<T>, androidx.compose.runtime.MutableState<T> {
    private T value;
    final HashSet<Composition> readers = new HashSet<>();

    public SnapshotMutableState(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        Composition composing = Composition.current;
        if (composing != null) {
            composing.recordRead(this);
        }
        return value;
    }

    @Override
    public void setValue(T value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        for (Composition reader : new HashSet<>(readers)) {
            reader.invalidate();
        }
    }

    public T component1() {
        return getValue();
    }

    public kotlin.jvm.functions.Function1<T, kotlin.Unit> component2() {
        return v -> {
            setValue(v);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
