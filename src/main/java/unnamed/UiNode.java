package unnamed;

/** Modifier.Node under the name LambdaPairNode uses. */
public class UiNode extends Node {
}
