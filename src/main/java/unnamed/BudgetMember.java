/*
 * Holds one member of a budget as a value: budget id, user id, role and an optional display name,
 * with equality, hashing and text form all built from those four fields.
 */
package unnamed;

public final class BudgetMember {
    public final String budgetId;
    public final String displayName;
    public final MemberRole role;
    public final String uid;

    /**
     * Arguments arrive as budgetId, uid, role, displayName, but uid is the second field stored, so
     * callers must keep this order.
     */
    public BudgetMember(String str, String str2, MemberRole memberRole, String str3) {
        // These bare getClass calls throw NullPointerException at once, so budgetId, uid and role
        // are never null afterwards; only displayName may be null.
        str.getClass();
        str2.getClass();
        memberRole.getClass();
        this.budgetId = str;
        this.uid = str2;
        this.role = memberRole;
        this.displayName = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BudgetMember) {
                BudgetMember budgetMember = (BudgetMember) obj;
                if (StringChecks.areEqual(this.budgetId, budgetMember.budgetId) && StringChecks.areEqual(this.uid, budgetMember.uid) && this.role == budgetMember.role && StringChecks.areEqual(this.displayName, budgetMember.displayName)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The null test is needed only for displayName, the sole nullable field; a null name adds
        // 0 to the hash.
        return (this.displayName == null ? 0 : this.displayName.hashCode()) + (this.role.hashCode() + NumberUtils.hashStep(this.budgetId.hashCode() * 31, 31, this.uid)) * 31;
    }

    @Override
    public final String toString() {
        return ComposerSetter.startBuilder("Member(budgetId=", this.budgetId, ", uid=", this.uid, ", role=").toString() + this.role + ", displayName=" + this.displayName + ")";
    }
}
