/*
 * A semantics block that sets the receiver's content description to the stored text. kind is kept,
 * but invoke never reads it.
 */
package unnamed;

import kotlin.Unit;

/** kind 10: semantics { contentDescription = description }. */
public final class SemanticsLambda implements nk1 {
    public final byte kind;
    public final String description;

    public SemanticsLambda(String description, byte kind) {
        this.kind = kind;
        this.description = description;
    }

    @Override
    public Object invoke(Object receiver) {
        ScopeProperties.setDescription((PropertyScope) receiver, description);
        return Unit.INSTANCE;
    }
}
