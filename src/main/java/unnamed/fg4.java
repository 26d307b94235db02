package unnamed;

/** State: a value whose readers are recomposed when it changes. */
public interface fg4<T> {
    T getValue();
}
