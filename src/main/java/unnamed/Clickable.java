package unnamed;

import kotlin.jvm.functions.Function0;

/** clickable under the name some screens use. */
public final class Clickable {
    private Clickable() {
    }

    /** clickable(enabled, onClickLabel, role, onClick) with defaults (bit 0: enabled). */
    public static UiModifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role,
            Function0<?> onClick, int defaults) {
        return (UiModifier) ClickableKt.r(modifier, enabled, onClickLabel, role, onClick, defaults);
    }

    /** The text input host of an attached node (requireView's session host). */
    public static TextInputHost requireHost(InputNode node) {
        TextInputHost host = node.host;
        if (host == null) {
            throw new IllegalStateException("The node is not attached to a host");
        }
        return host;
    }

    /** The layout node an attached node belongs to. */
    public static LayoutNode requireLayoutNode(InputNode node) {
        LayoutNode layoutNode = node.layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("The node is not attached to a layout node");
        }
        return layoutNode;
    }

    /** The element a modifier node was made from (null for a node no element made). */
    public static Object unwrap(Node node) {
        return node.element;
    }
}
