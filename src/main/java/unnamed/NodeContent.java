package unnamed;

import java.util.LinkedHashMap;

/** A layout node's semantics: its properties by name. */
public final class NodeContent {
    public final LinkedHashMap<String, Object> properties = new LinkedHashMap<>();
}
