package unnamed;

/** A message class's schema, under the name the generated parse code uses. */
public interface MessageCodec extends ProtoSchema {
}
