/*
 * Gives callers the SelectCategoryRoute serializer by returning the single shared $serializer
 * instance.
 */
package com.quavotro.feature.entry;

public final class SelectCategoryRouteCompanion {
    
    public SelectCategoryRouteCompanion() {
        super();
    }
    
    public final kotlinx.serialization.KSerializer<com.quavotro.feature.entry.SelectCategoryRoute> serializer() {
        return SelectCategoryRoute.$serializer.INSTANCE;
    }
}
