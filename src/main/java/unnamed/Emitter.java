package unnamed;

/** Something that passes a value on. */
public interface Emitter {
    void emit(Object value);
}
