package unnamed;

import java.util.AbstractMap;
import java.util.Map;

/** DataMessage's string-to-string attributes map field. */
public final class Attributes {
    /** The map's default entry: an empty key with an empty value. */
    public static final Map.Entry FIELDS = new AbstractMap.SimpleImmutableEntry("", "");

    private Attributes() {
    }
}
