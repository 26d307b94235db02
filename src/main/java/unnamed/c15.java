package unnamed;

import kotlin.Unit;

// kotlin.Unit under its minified name.
public final class c15 {
    public static final Unit a = Unit.INSTANCE;

    private c15() {
    }
}
