package unnamed;

import java.io.InputStream;
import java.security.GeneralSecurityException;

/** Makes a key of given parameters from the bytes of a stream. */
public interface KeyDeriver {
    ParsedKey derive(Object parameters, InputStream randomness, Integer idRequirement) throws GeneralSecurityException;
}
