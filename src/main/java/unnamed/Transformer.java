package unnamed;

/** Data transport's Transformer from an event to its bytes. */
public interface Transformer {
    byte[] apply(Object event);
}
