/*
 * Hands out the SharedBudgetDetailRoute serializer singleton through the companion instance.
 */
package com.quavotro.feature.sharing;

import kotlinx.serialization.KSerializer;

public final class SharedBudgetDetailRouteCompanion {
    
    public final KSerializer serializer() {
        return SharedBudgetDetailRoute.$serializer.INSTANCE;
    }
}
