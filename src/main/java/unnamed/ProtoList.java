package unnamed;

import java.util.List;

/** The list of a repeated proto field; it can be made immutable. */
public interface ProtoList extends List {
    /** A mutable copy holding room for capacity elements. */
    ProtoList mutableCopyWithCapacity(int capacity);
}
