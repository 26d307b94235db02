package unnamed;

/** A CompositionLocal's value holder: the value it gives for a composition-local map. */
public interface ValueHolder {
    Object provide(Measurer measurer);
}
