package unnamed;

/** State under its named spelling. */
public interface StateHolder<T> extends fg4<T> {
}
