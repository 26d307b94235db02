/*
 * Holds one value observed two ways: a read during composition registers the current Composition
 * as a reader, and a write of an unequal value invalidates every registered reader, then runs
 * every write observer. The observer list is static, so one list hears writes to all states, which
 * is what snapshotFlow relies on.
 */
package unnamed;

import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/** The state object mutableStateOf makes: a read in composition is recorded; a write to another value invalidates the readers. */
public final class SnapshotMutableState<T> implements MutableValue<T>, androidx.compose.runtime.MutableState<T> {
    private T value;
    /**
     * Compositions that have read this state; nothing in this class removes entries.
     */
    final HashSet<Composition> readers = new HashSet<>();
    /** Told of every write that changes a state (Snapshot.registerApplyObserver's part here). */
    static final CopyOnWriteArrayList<Runnable> writeObservers = new CopyOnWriteArrayList<>();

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
        // Equality is by equals, so writing 5 over 5 neither invalidates readers nor runs
        // observers.
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        // Iterates a copy so the loop is unaffected if invalidate changes readers; the new value
        // is stored first so readers see it.
        for (Composition reader : new HashSet<>(readers)) {
            reader.invalidate();
        }
        for (Runnable observer : writeObservers) {
            observer.run();
        }
    }

    public static void addWriteObserver(Runnable observer) {
        writeObservers.add(observer);
    }

    public static void removeWriteObserver(Runnable observer) {
        writeObservers.remove(observer);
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
