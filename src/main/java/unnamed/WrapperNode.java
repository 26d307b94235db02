/*
 * NodeWrapper that adds no behavior and passes its delegate to the superclass.
 */
package unnamed;

public final class WrapperNode extends NodeWrapper {
    public WrapperNode(Delegate delegate) {
        super(delegate);
    }
}
