/*
 * Maps a member's role to its localized label, read from string resources through the composer.
 */
package unnamed;

import com.finance.inn.app.R;

/** The shown name of a member's role. */
public final class RoleLabels {
    private RoleLabels() {
    }

    public static String label(MemberRole role, ActionContext composer) {
        switch (role) {
            case OWNER:
                return StringResources.string(R.string.shared_role_owner, composer);
            case EDITOR:
                return StringResources.string(R.string.shared_role_editor, composer);
            // VIEWER and any other role land here; a null role throws NullPointerException at the
            // switch.
            default:
                return StringResources.string(R.string.shared_role_viewer, composer);
        }
    }
}
