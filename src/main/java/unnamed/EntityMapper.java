package unnamed;

/** Maps stored rows to the domain model; TransactionsSuspendLambda kind 0 holds its work inlined. */
public final class EntityMapper {
    EntityMapper() {
    }
}
