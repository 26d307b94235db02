/*
 * Hands out the single shared serializer instance for the category editor route.
 */
package com.quavotro.feature.categories;

import kotlinx.serialization.KSerializer;

public final class CategoryEditorRouteCompanion {
    public final KSerializer serializer() {
        return CategoryEditorRoute.$serializer.INSTANCE;
    }
}
