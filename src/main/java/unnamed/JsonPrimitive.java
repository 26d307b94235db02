/*
 * Picks the kotlinx element a Java value prints as, by checking null first, then the isString
 * flag, then the runtime type.
 */
package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;

/** A JSON literal (kotlinx's JsonLiteral(body, isString)): a null body is JSON null. */
public class JsonPrimitive extends JsonElement {
    public JsonPrimitive(Object body, boolean isString) {
        super(literal(body, isString));
    }

    private static kotlinx.serialization.json.JsonElement literal(Object body, boolean isString) {
        // Null wins over isString, so (null, true) gives JSON null, not a quoted string.
        if (body == null) {
            return JsonNull.INSTANCE;
        }
        // For example, body 5 with isString true prints as "5" in quotes, and with false it prints
        // as the bare number 5.
        if (isString) {
            return JsonElementKt.JsonPrimitive(body.toString());
        }
        if (body instanceof Boolean) {
            return JsonElementKt.JsonPrimitive((Boolean) body);
        }
        if (body instanceof Number) {
            return JsonElementKt.JsonPrimitive((Number) body);
        }
        // Any other type prints bare from its toString.
        return JsonElementKt.JsonUnquotedLiteral(body.toString());
    }
}
