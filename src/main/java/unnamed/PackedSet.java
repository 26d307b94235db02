package unnamed;

import java.util.LinkedHashSet;

/** The entries a node keeps under one key. */
public final class PackedSet extends LinkedHashSet<Object> {
}
