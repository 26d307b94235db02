package unnamed;

import java.util.List;

/** The shared-budget detail's state: the budget (null while it loads) and its members. */
public final class SharedBudgetDetail {
    public final Object budget;
    public final List<Object> members;

    public SharedBudgetDetail(Object budget, List<Object> members) {
        this.budget = budget;
        this.members = members;
    }
}
