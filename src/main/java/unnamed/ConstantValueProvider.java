/*
 * Returns one shared MultiPurposeHandler, created once when the class loads, from getValue for
 * every instance whatever ValueSource it holds.
 */
package unnamed;

public final class ConstantValueProvider extends NodeBase implements KeyedNode
{
    public final ValueSource source;
    public static final MultiPurposeHandler defaultValue;

    static {
        defaultValue = new MultiPurposeHandler((byte)3);
    }

    public ConstantValueProvider(final ValueSource source) {
        this.source = source;
    }

    @Override
    public final Object getValue() {
        return ConstantValueProvider.defaultValue;
    }
}
