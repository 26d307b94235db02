/*
 * Holds one shared PropertyKey per semantics property, so screens set and read properties through
 * the same instances.
 */
package unnamed;

/** SemanticsProperties: the keys the screens set. */
public final class PropertyKeys {
    public static final PropertyKey CONTENT_DESCRIPTION = new PropertyKey("ContentDescription");
    public static final PropertyKey TEXT = new PropertyKey("Text");
    public static final PropertyKey TEST_TAG = new PropertyKey("TestTag");
    public static final PropertyKey ROLE = new PropertyKey("Role");
    public static final PropertyKey LIVE_REGION = new PropertyKey("LiveRegion");
    /**
     * ORDER's name is TraversalIndex, and toString shows that name, not ORDER.
     */
    public static final PropertyKey ORDER = new PropertyKey("TraversalIndex");

    private PropertyKeys() {
    }
}
