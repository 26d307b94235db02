package unnamed;

/** Key material of a hybrid key. */
public interface KeyProvider {
    byte[] toBytes();
}
