package unnamed;

/** A JSON string (JsonPrimitive(String)). */
public final class JsonValue extends JsonPrimitive {
    public JsonValue(String value) {
        super(value, true);
    }
}
