package unnamed;

import java.util.Map;

/** Who is signed in and the display names of the members of shared budgets, by user id. */
public final class ItemStyle {
    public final Map<String, String> names;
    public final String currentUserId;

    public ItemStyle(Map<String, String> names, String currentUserId) {
        this.names = names;
        this.currentUserId = currentUserId;
    }
}
