/*
 * Hands out the single shared serializer instance for the picker route.
 */
package com.quavotro.core.ui.currency;

import kotlinx.serialization.KSerializer;

public final class CurrencyPickerRouteCompanion {
    public final KSerializer serializer() {
        return CurrencyPickerRoute.$serializer.INSTANCE;
    }
}
