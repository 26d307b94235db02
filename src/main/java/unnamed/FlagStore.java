package unnamed;

/**
 * Makes the measurement library's flags. No flag service is reached from here, so each flag
 * keeps its default.
 */
public final class FlagStore {
    public final BooleanState booleanFlag(String name, boolean defaultValue) {
        BooleanState flag = new BooleanState(name, this, defaultValue);
        flag.setValue(flag.initialValue());
        return flag;
    }
}
