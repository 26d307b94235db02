/*
 * Gives callers the PaywallRoute serializer by returning the single shared $serializer instance.
 */
package com.quavotro.feature.paywall;

public final class PaywallRouteCompanion {
    
    public PaywallRouteCompanion() {
        super();
    }
    
    public final kotlinx.serialization.KSerializer<com.quavotro.feature.paywall.PaywallRoute> serializer() {
        return PaywallRoute.$serializer.INSTANCE;
    }
}
