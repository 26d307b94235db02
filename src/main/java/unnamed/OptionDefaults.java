/*
 * Holds one shared empty Options for callers that need no options.
 */
package unnamed;

import java.util.Collections;

public final class OptionDefaults {
    /** No options. */
    public static final Options DEFAULT = new Options(Collections.emptyMap());

    private OptionDefaults() {
    }
}
