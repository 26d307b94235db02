package unnamed;

/** An option row's switch: whether it is on, and whether it can be changed. */
public final class OptionConfig {
    public final boolean checked;
    public final boolean enabled;

    public OptionConfig(boolean checked, boolean enabled) {
        this.checked = checked;
        this.enabled = enabled;
    }
}
