/*
 * Hands out the WalletEditorRoute serializer singleton through the companion instance.
 */
package com.quavotro.feature.wallets;

import kotlinx.serialization.KSerializer;

public final class WalletEditorRouteCompanion {
    
    public final KSerializer serializer() {
        return WalletEditorRoute.$serializer.INSTANCE;
    }
}
