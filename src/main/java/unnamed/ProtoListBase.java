package unnamed;

import java.util.AbstractList;

/** Base of the repeated-field lists: a list made immutable refuses changes. */
public abstract class ProtoListBase extends AbstractList implements ProtoList {
    public boolean isMutable;

    public ProtoListBase(boolean isMutable) {
        this.isMutable = isMutable;
    }

    public final void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
