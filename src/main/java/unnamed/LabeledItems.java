/*
 * Holds a string key, null-checked on construction, with an associated list.
 */
package unnamed;

import java.util.List;

public final class LabeledItems {
    public final String key;
    public final List value;

    public LabeledItems(String str, List items) {
        str.getClass();
        this.key = str;
        this.value = items;
    }
}
