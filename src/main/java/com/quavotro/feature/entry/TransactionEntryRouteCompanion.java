/*
 * Gives callers the TransactionEntryRoute serializer by returning the single shared $serializer
 * instance.
 */
package com.quavotro.feature.entry;

public final class TransactionEntryRouteCompanion {
    
    public TransactionEntryRouteCompanion() {
        super();
    }
    
    public final kotlinx.serialization.KSerializer<com.quavotro.feature.entry.TransactionEntryRoute> serializer() {
        return TransactionEntryRoute.$serializer.INSTANCE;
    }
}
