/*
 * Keeps one shared registry of key and parameters serializers and parsers. Each register call
 * builds a new registry from the current one plus the new entry, then swaps it into the reference.
 * Readers therefore see either the whole old registry or the whole new one.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicReference;

/** Tink's MutableSerializationRegistry: the global serializers and parsers, swapped whole on each registration. */
public final class SerializationRegistry {
    public static final SerializationRegistry INSTANCE = new SerializationRegistry();

    public final AtomicReference<KeyParserRegistry> registry = new AtomicReference<>(KeyParserRegistry.EMPTY);

    /**
     * synchronized stops two registrations from both reading the same old registry and one of them
     * losing its entry. A with-method that throws leaves the reference as it was.
     */
    public final synchronized void registerKeySerializer(SerializerEntry serializer) throws GeneralSecurityException {
        this.registry.set(this.registry.get().withKeySerializer(serializer));
    }

    public final synchronized void registerKeyParser(ParserEntry parser) throws GeneralSecurityException {
        this.registry.set(this.registry.get().withKeyParser(parser));
    }

    public final synchronized void registerParametersSerializer(SerializerEntry serializer) throws GeneralSecurityException {
        this.registry.set(this.registry.get().withParametersSerializer(serializer));
    }

    public final synchronized void registerParametersParser(ParserEntry parser) throws GeneralSecurityException {
        this.registry.set(this.registry.get().withParametersParser(parser));
    }
}
