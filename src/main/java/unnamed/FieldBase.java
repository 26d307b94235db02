package unnamed;

/**
 * A pipeline expression (Firestore's Expr): its text form, how it evaluates on a document, and its
 * proto Value as a reader of type R writes it.
 */
public abstract class FieldBase<R> {
    public abstract String describe();

    public abstract Callback2 callback(QueryContext context);

    public abstract Value toValue(R reader);

    /** The expression's value on a document. */
    public abstract Object evaluate(Document document);
}
