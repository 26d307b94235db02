package unnamed;

/** Data transport's Transformer from an event to its bytes. */
public interface yo2 {
    byte[] apply(Object event);
}
