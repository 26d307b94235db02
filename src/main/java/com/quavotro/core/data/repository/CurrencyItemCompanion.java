/*
 * Hands out the single shared serializer instance for currency items.
 */
package com.quavotro.core.data.repository;

import kotlinx.serialization.KSerializer;

public final class CurrencyItemCompanion {
    public final KSerializer serializer() {
        return CurrencyRepositoryImpl$Item.$serializer.INSTANCE;
    }
}
