package unnamed;

/** updateChangedFlags as LambdaDispatcher spells it. */
public final class FlagUtils {
    private FlagUtils() {
    }

    public static int updateFlags(int flags) {
        return ChangedFlags.update(flags);
    }
}
