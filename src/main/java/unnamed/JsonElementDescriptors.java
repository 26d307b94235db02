/*
 * Each instance stores one opcode and, when invoked, returns the matching kotlinx descriptor. The
 * descriptors are therefore built at call time rather than when the factory is constructed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * The descriptors of JsonElement's subtypes, made on demand: 13 JsonPrimitive, 14 JsonNull,
 * 15 JsonLiteral, 16 JsonObject, 17 JsonArray.
 */
public final class JsonElementDescriptors implements Function0<Object> {
    public final byte opcode;

    public JsonElementDescriptors(byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public Object invoke() {
        // Any opcode other than 13 to 16, not only 17, returns the JsonArray descriptor.
        switch (opcode) {
            case 13:
                return JsonPrimitive.Companion.serializer().getDescriptor();
            case 14:
                return JsonNull.INSTANCE.serializer().getDescriptor();
            case 15:
                // Built directly as a STRING primitive descriptor under the JsonLiteral serial
                // name, instead of being taken from a serializer.
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
            case 16:
                return JsonObject.Companion.serializer().getDescriptor();
            default:
                return JsonArray.Companion.serializer().getDescriptor();
        }
    }
}
