package unnamed;

/** CompositionLocalMap (Measurer) as some files name it. */
public interface LocalValueMap {
}
