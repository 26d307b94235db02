/*
 * Writes semantics values into a PropertyScope under fixed PropertyKeys and keeps the delegated
 * property references in a fixed-order array; setters store arguments unchecked.
 */
package unnamed;

import java.util.Collections;

/** The semantics property setters (contentDescription, testTag, role, liveRegion). */
public final class ScopeProperties {
    /** The delegated properties in declaration order; [11] is traversalIndex. */
    public static final PropertyRef[] properties = {
        new PropertyRef("stateDescription"), new PropertyRef("progressBarRangeInfo"),
        new PropertyRef("paneTitle"), new PropertyRef("liveRegion"), new PropertyRef("focused"),
        new PropertyRef("isContainer"), new PropertyRef("isTraversalGroup"),
        new PropertyRef("horizontalScrollAxisRange"), new PropertyRef("verticalScrollAxisRange"),
        new PropertyRef("role"), new PropertyRef("testTag"), new PropertyRef("traversalIndex"),
        new PropertyRef("editableText"), new PropertyRef("textSelectionRange"), new PropertyRef("imeAction"),
        new PropertyRef("selected"), new PropertyRef("collectionInfo"), new PropertyRef("collectionItemInfo"),
        new PropertyRef("toggleableState"), new PropertyRef("isEditable"), new PropertyRef("maxTextLength"),
    };

    private ScopeProperties() {
    }

    /**
     * Stored as a one-element immutable list, so each call replaces the earlier description; a
     * null description becomes a list holding null.
     */
    public static void setDescription(PropertyScope scope, String description) {
        scope.set(PropertyKeys.CONTENT_DESCRIPTION, Collections.singletonList(description));
    }

    /**
     * The tag is stored as the raw string.
     */
    public static void setTag(PropertyScope scope, String tag) {
        scope.set(PropertyKeys.TEST_TAG, tag);
    }

    /** role: 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList. */
    public static void setRole(PropertyScope scope, int role) {
        // The role is boxed and stored without a range check, so values outside 0 to 6 are kept.
        scope.set(PropertyKeys.ROLE, role);
    }

    /** liveRegion: 0 Polite, 1 Assertive. */
    public static void setMode(PropertyScope scope, int mode) {
        // Likewise any int is stored, not only 0 or 1.
        scope.set(PropertyKeys.LIVE_REGION, mode);
    }
}
