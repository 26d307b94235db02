package unnamed;

/** A budget the wallet form can put a new wallet in; only one the user may write to is valid. */
public final class BudgetItem {
    public final String id;
    public final String name;
    public final MemberRole role;

    public BudgetItem(String id, String name, MemberRole role) {
        this.id = id;
        this.name = name;
        this.role = role;
    }

    public final boolean isValid() {
        return role != MemberRole.VIEWER;
    }
}
