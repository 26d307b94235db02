package unnamed;

/** updateChangedFlags as ComposableLambdaWrapper spells it. */
public final class TableInfoReader {
    private TableInfoReader() {
    }

    public static int groupKey(int flags) {
        return ChangedFlags.update(flags);
    }
}
