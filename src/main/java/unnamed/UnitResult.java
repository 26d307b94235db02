package unnamed;

import kotlin.Unit;

// kotlin.Unit, as the result of a body that returns nothing.
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
