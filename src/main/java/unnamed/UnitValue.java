package unnamed;

import kotlin.Unit;

// kotlin.Unit under the names the files read it by.
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit instance = Unit.INSTANCE;

    private UnitValue() {
    }
}
