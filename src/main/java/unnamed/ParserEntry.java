package unnamed;

import java.security.GeneralSecurityException;

/** Tink's key or parameters parser: reads the stored form of one type URL. */
public final class ParserEntry {
    public final String typeUrl;
    private final KeyFunction function;

    public ParserEntry(String typeUrl, KeyFunction function) {
        this.typeUrl = typeUrl;
        this.function = function;
    }

    public final Object parse(Object serialization) throws GeneralSecurityException {
        return this.function.apply(serialization);
    }
}
