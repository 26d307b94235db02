package unnamed;

/** SemanticsModifier: an element that can build the semantics configuration it stands for. */
public interface SemanticsModifier {
    NodeBuilder create();
}
