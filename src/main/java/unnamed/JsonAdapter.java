package unnamed;

/** The type of the JSON value factory (JsonValues.INSTANCE). */
public abstract class JsonAdapter {
}
