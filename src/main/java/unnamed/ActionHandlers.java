package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * What the shared budget screen can do with one budget: invite a member with a role (budget id,
 * role) and mute its notifications (budget id, muted), and whether they are muted (budget id).
 */
public final class ActionHandlers {
    public final Function2<String, MemberRole, Unit> invite;
    public final Function2<String, Boolean, Unit> setMuted;
    public final Function1<String, Boolean> isMuted;
    /** The sync now row (ComposableLambdaWrapper 15) shown under the mute; the screen sets it as it composes. */
    public Object syncRow;

    public ActionHandlers(Function2<String, MemberRole, Unit> invite, Function2<String, Boolean, Unit> setMuted,
            Function1<String, Boolean> isMuted) {
        this.invite = invite;
        this.setMuted = setMuted;
        this.isMuted = isMuted;
    }
}
