package unnamed;

/** The receiver StateCoroutine kind 6 is made over. */
public interface Receiver {
}
