package unnamed;

/**
 * The switch map of a generated message's dispatch (OrdinalSwitchMap): indexed by Modes (MethodToInvoke) ordinal, the case
 * label of that method (1 new instance, 2 builder, 3 message info, 4 default instance, 5 parser,
 * 6 memoized is-initialized; 7, setting it, has no case).
 */
public final class MethodSwitchMap {
    public static final int[] ordinals = OrdinalSwitchMap.ordinals;

    private MethodSwitchMap() {
    }
}
