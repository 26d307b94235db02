package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/** Makes message digests, from a given provider or the default ones. */
public interface TaskHandler {
    Object createDigest(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
