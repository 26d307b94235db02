package unnamed;

import java.security.GeneralSecurityException;

/** One step of Tink's registries: from a key, a serialization or parameters to the next object. */
public interface KeyFunction {
    Object apply(Object input) throws GeneralSecurityException;
}
