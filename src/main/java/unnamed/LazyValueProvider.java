/*
 * Supplies the value held by a LazyProperty built from the given initializer; provide ignores its
 * Measurer argument and only reads that property.
 */
package unnamed;

public final class LazyValueProvider implements ValueHolder {
    public final LazyProperty lazy;

    public LazyValueProvider(ActionCallback initializer) {
        this.lazy = new LazyProperty(initializer);
    }

    @Override
    public final Object provide(Measurer measurer) {
        return this.lazy.getValue();
    }
}
