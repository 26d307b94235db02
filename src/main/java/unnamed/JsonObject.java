package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A JSON object of the values put in its map, in their order (kotlinx's JsonObject prints it). */
public final class JsonObject extends JsonElement {
    public JsonObject(Map<String, ?> content) {
        super(new kotlinx.serialization.json.JsonObject(toKotlinx(content)));
    }

    private static Map<String, kotlinx.serialization.json.JsonElement> toKotlinx(Map<String, ?> content) {
        Map<String, kotlinx.serialization.json.JsonElement> elements = new LinkedHashMap<>();
        for (Map.Entry<String, ?> entry : content.entrySet()) {
            elements.put(entry.getKey(), ((JsonElement) entry.getValue()).element);
        }
        return elements;
    }
}
