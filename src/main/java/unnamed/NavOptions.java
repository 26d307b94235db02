/*
 * Holds navigation options: single-top and restore flags, a pop-up target given as an id plus a
 * mutable route, inclusive and save-state flags, and enter and exit animations. Equality and
 * hashing cover every field, while the pop-enter and pop-exit animations are always treated as -1.
 */
package unnamed;

public final class NavOptions {
    /**
     * The only mutable field, and it takes part in equals and hashCode; changing it after the
     * object is used as a hash key changes that key's hash.
     */
    public Object popUpToRoute;

    public final int enterAnim;
    public final int exitAnim;
    public final int popUpToId;

    public final boolean launchSingleTop;
    public final boolean popUpToInclusive;
    public final boolean popUpToSaveState;
    public final boolean restoreState;

    public NavOptions(
            boolean launchSingleTop,
            boolean restoreState,
            int popUpToId,
            boolean popUpToInclusive,
            boolean popUpToSaveState,
            int enterAnim,
            int exitAnim) {
        this.launchSingleTop = launchSingleTop;
        this.restoreState = restoreState;
        this.popUpToId = popUpToId;
        this.popUpToInclusive = popUpToInclusive;
        this.popUpToSaveState = popUpToSaveState;
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof NavOptions)) {
            return false;
        }
        NavOptions other = (NavOptions) obj;
        return launchSingleTop == other.launchSingleTop &&
                restoreState == other.restoreState &&
                popUpToId == other.popUpToId &&
                StringChecks.areEqual(popUpToRoute, other.popUpToRoute) &&
                popUpToInclusive == other.popUpToInclusive &&
                popUpToSaveState == other.popUpToSaveState &&
                enterAnim == other.enterAnim &&
                exitAnim == other.exitAnim;
    }

    public final int hashCode() {
        int ls = (launchSingleTop ? 1 : 0);
        int rs = (restoreState ? 1 : 0);
        // Example: all flags false, popUpToId 0, a null route and both animations -1 give 0 until
        // enterAnim, then -1, -32, -993 and finally -30784, with the two fixed -1 values folded in
        // last.
        int result = 31 * (31 * ls + rs) + popUpToId;
        result = 31 * 31 * result;
        int routeHash = (popUpToRoute != null) ? popUpToRoute.hashCode() : 0;
        result = 31 * result + routeHash;
        int inc = (popUpToInclusive ? 1 : 0);
        result = 31 * result + inc;
        int saved = (popUpToSaveState ? 1 : 0);
        result = 31 * result + saved;
        result = 31 * result + enterAnim;
        result = 31 * result + exitAnim;
        int popEnter = -1;
        result = 31 * result + popEnter;
        int popExit = -1;
        return 31 * result + popExit;
    }

    public final String toString() {
        StringBuilder b = new StringBuilder(NavOptions.class.getSimpleName());
        b.append("(");
        if (launchSingleTop) {
            b.append("launchSingleTop ");
        }
        if (restoreState) {
            b.append("restoreState ");
        }
        // The anim section is printed when either animation differs from -1. For example,
        // enterAnim 0x10 with exitAnim -1 gives "NavOptions(anim(enterAnim=0x10
        // exitAnim=0xffffffff popEnterAnim=0xffffffff popExitAnim=0xffffffff)".
        if (!((enterAnim == -1) && (exitAnim == -1))) {
            b.append("anim(");
            b.append("enterAnim=0x");
            b.append(Integer.toHexString(enterAnim));
            b.append(" exitAnim=0x");
            b.append(Integer.toHexString(exitAnim));
            b.append(" popEnterAnim=0x");
            b.append(Integer.toHexString(-1));
            b.append(" popExitAnim=0x");
            b.append(Integer.toHexString(-1));
            b.append(")");
        }
        return b.toString();
    }
}
