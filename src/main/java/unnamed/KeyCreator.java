package unnamed;

import java.security.GeneralSecurityException;

/** Makes a new key of given parameters, with the id it must have (null for none). */
public interface KeyCreator {
    ParsedKey create(Object parameters, Integer idRequirement) throws GeneralSecurityException;
}
