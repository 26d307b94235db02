package unnamed;

/** An expression evaluated on each document it is given (the expression's evaluate). */
public final class FieldEvaluator implements Callback2 {
    public final FieldBase<?> expression;
    public final QueryContext context;
    public final byte kind;

    public FieldEvaluator(FieldBase<?> expression, QueryContext context, byte kind) {
        this.expression = expression;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object document) {
        return expression.evaluate((Document) document);
    }
}
