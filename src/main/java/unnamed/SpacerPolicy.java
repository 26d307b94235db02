package unnamed;

/** The measure policy of a Spacer: no content, only the size its modifier gives. */
public final class SpacerPolicy implements LayoutPolicy {
    public static final SpacerPolicy INSTANCE = new SpacerPolicy();

    private SpacerPolicy() {
    }
}
