package unnamed;

/** JsonPrimitive(String) as the Java callers spell it: JsonValues.of(text). */
public final class JsonValues extends JsonAdapter {
    public static final JsonValues INSTANCE = new JsonValues();

    private JsonValues() {
    }

    public static JsonValue of(String value) {
        return new JsonValue(value);
    }
}
