package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * derivedStateOf's state: its value is what calculation returns from the states it reads; a
 * composition that reads it reads those states, so it is composed again when they change.
 */
public final class DerivedState<T> implements StateHolder<T> {
    private final Function0<? extends T> calculation;

    public DerivedState(Function0<? extends T> calculation) {
        this.calculation = calculation;
    }

    @Override
    public T getValue() {
        return calculation.invoke();
    }
}
