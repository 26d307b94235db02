package unnamed;

/** The dispatch switch map (MethodSwitchMap) under the name its message uses. */
public final class RepeatedMethodMap {
    public static final int[] SWITCH_MAP = MethodSwitchMap.ordinals;

    private RepeatedMethodMap() {
    }
}
