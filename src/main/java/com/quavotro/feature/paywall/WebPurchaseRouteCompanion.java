/*
 * Gives callers the WebPurchaseRoute serializer by returning the single shared $serializer
 * instance.
 */
package com.quavotro.feature.paywall;

public final class WebPurchaseRouteCompanion {
    
    public WebPurchaseRouteCompanion() {
        super();
    }
    
    public final kotlinx.serialization.KSerializer<com.quavotro.feature.paywall.WebPurchaseRoute> serializer() {
        return WebPurchaseRoute.$serializer.INSTANCE;
    }
}
