package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A node setter (ComposeUiNode.SetMeasurePolicy and kin): sets one property of a layout node. */
public interface NodeSetter extends Function2<LayoutNode, Object, Unit> {
}
