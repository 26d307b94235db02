package unnamed;

/** A sentinel value written in place of a field value, telling the server what to do. */
public abstract class FieldValueOperation {
    public abstract String getOperationName();
}
