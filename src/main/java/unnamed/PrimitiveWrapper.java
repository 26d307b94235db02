package unnamed;

import java.security.GeneralSecurityException;
import java.util.List;

/** Tink's PrimitiveWrapper: makes one primitive out of the primitives of a keyset's keys. */
public final class PrimitiveWrapper {
    /** Combines the primitives (in keyset order) of which primary is the one that encrypts. */
    public interface Combiner {
        Object wrap(List<Object> primitives, Object primary) throws GeneralSecurityException;
    }

    public final Class inputClass;
    public final Class outputClass;
    private final Combiner combiner;

    public PrimitiveWrapper(Class inputClass, Class outputClass, Combiner combiner) {
        this.inputClass = inputClass;
        this.outputClass = outputClass;
        this.combiner = combiner;
    }

    public final Object wrap(List<Object> primitives, Object primary) throws GeneralSecurityException {
        return this.combiner.wrap(primitives, primary);
    }
}
