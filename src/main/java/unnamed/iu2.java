/*
 * A readable state that can also be written through setValue.
 */
package unnamed;

/** MutableState. */
public interface iu2<T> extends fg4<T> {
    void setValue(T value);
}
