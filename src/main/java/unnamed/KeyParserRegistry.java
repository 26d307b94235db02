/*
 * Holds four lookup tables, with serializers by object class and parsers by type URL, for keys and
 * for parameters, and never writes to them after construction. Each with-method returns a new
 * registry that shares the three untouched maps and gets a copy of the fourth with one entry
 * added, so earlier registries keep their contents. parseKey looks up a key parser by the
 * serialization's type URL.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

/** Tink's SerializationRegistry at one moment: the serializers and parsers of keys and parameters. Never changed; registering makes a new one. */
public final class KeyParserRegistry {
    /**
     * Root of the with-chains; its maps stay empty because only copies of them are ever written.
     */
    public static final KeyParserRegistry EMPTY = new KeyParserRegistry(new HashMap<>(), new HashMap<>(), new HashMap<>(), new HashMap<>());

    private final Map<Class, SerializerEntry> keySerializers;
    private final Map<String, ParserEntry> keyParsers;
    private final Map<Class, SerializerEntry> parametersSerializers;
    private final Map<String, ParserEntry> parametersParsers;

    /**
     * The maps are kept as given, not copied, so registries can share them; this holds only while
     * with() writes solely to its fresh copy.
     */
    private KeyParserRegistry(Map<Class, SerializerEntry> keySerializers, Map<String, ParserEntry> keyParsers,
            Map<Class, SerializerEntry> parametersSerializers, Map<String, ParserEntry> parametersParsers) {
        this.keySerializers = keySerializers;
        this.keyParsers = keyParsers;
        this.parametersSerializers = parametersSerializers;
        this.parametersParsers = parametersParsers;
    }

    public final KeyParserRegistry withKeySerializer(SerializerEntry serializer) throws GeneralSecurityException {
        Map<Class, SerializerEntry> map = with(this.keySerializers, serializer.objectClass, serializer);
        return new KeyParserRegistry(map, this.keyParsers, this.parametersSerializers, this.parametersParsers);
    }

    public final KeyParserRegistry withKeyParser(ParserEntry parser) throws GeneralSecurityException {
        Map<String, ParserEntry> map = with(this.keyParsers, parser.typeUrl, parser);
        return new KeyParserRegistry(this.keySerializers, map, this.parametersSerializers, this.parametersParsers);
    }

    public final KeyParserRegistry withParametersSerializer(SerializerEntry serializer) throws GeneralSecurityException {
        Map<Class, SerializerEntry> map = with(this.parametersSerializers, serializer.objectClass, serializer);
        return new KeyParserRegistry(this.keySerializers, this.keyParsers, map, this.parametersParsers);
    }

    public final KeyParserRegistry withParametersParser(ParserEntry parser) throws GeneralSecurityException {
        Map<String, ParserEntry> map = with(this.parametersParsers, parser.typeUrl, parser);
        return new KeyParserRegistry(this.keySerializers, this.keyParsers, this.parametersSerializers, map);
    }

    private static <K, V> Map<K, V> with(Map<K, V> map, K key, V value) throws GeneralSecurityException {
        V existing = map.get(key);
        // Identity check: re-adding the same entry yields a copy with unchanged contents, while
        // any other object under the same key throws, even one that would compare equal.
        if (existing != null && existing != value) {
            throw new GeneralSecurityException("Attempt to register non-equal serializer or parser for already existing object of type: " + key);
        }
        Map<K, V> copy = new HashMap<>(map);
        copy.put(key, value);
        return copy;
    }

    public final ParsedKey parseKey(SerializedKeyData serialization) throws GeneralSecurityException {
        ParserEntry parser = this.keyParsers.get(serialization.typeUrl);
        if (parser == null) {
            throw new GeneralSecurityException("No Key Parser for requested key type " + serialization.typeUrl + " available");
        }
        // The parser's result is cast, so a parser returning something other than a ParsedKey
        // fails here with ClassCastException.
        return (ParsedKey) parser.parse(serialization);
    }
}
