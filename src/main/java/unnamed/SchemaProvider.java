package unnamed;

/** Makes the schema of a message class. */
public interface SchemaProvider {
    ProtoSchema createSchema(Class cls);
}
