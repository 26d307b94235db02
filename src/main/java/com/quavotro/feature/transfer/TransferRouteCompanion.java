/*
 * Hands out the TransferRoute serializer singleton through the companion instance.
 */
package com.quavotro.feature.transfer;

import kotlinx.serialization.KSerializer;

public final class TransferRouteCompanion {
    
    public final KSerializer serializer() {
        return TransferRoute.$serializer.INSTANCE;
    }
}
