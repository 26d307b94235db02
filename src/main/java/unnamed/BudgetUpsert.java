package unnamed;

/** The shared-budget DAO's upsert of a budget row (kind 26), run on a connection. */
public final class BudgetUpsert implements Callback2 {
    public final RoomLocalStore dao;
    public final BudgetEntity entity;
    public final byte kind;

    public BudgetUpsert(RoomLocalStore dao, BudgetEntity entity, int kind) {
        this.dao = dao;
        this.entity = entity;
        this.kind = (byte) kind;
    }

    @Override
    public Object invoke(Object obj) {
        this.dao.upsertBudget((SupportDatabase) obj, this.entity);
        return kotlin.Unit.INSTANCE;
    }
}
