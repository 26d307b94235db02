package unnamed;

/** The dispatch switch map (MethodSwitchMap) under the name its message uses. */
public final class SettingsMethodMap {
    public static final int[] SWITCH_MAP = MethodSwitchMap.ordinals;

    private SettingsMethodMap() {
    }
}
