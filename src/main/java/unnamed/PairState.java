package unnamed;

/** The node of a LambdaPairNode element: its two event callbacks (key events, then pre-key events). */
public final class PairState extends UiNode {
    public Callback first;
    public Callback second;
}
