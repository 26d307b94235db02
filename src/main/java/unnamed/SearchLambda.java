package unnamed;

/** Search fields' change callbacks, picked by kind: 2 the currency search writes its query. */
public final class SearchLambda implements nk1 {
    public final iu2 query;
    public final byte kind;

    public SearchLambda(iu2 query, byte kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object text) {
        query.setValue(text);
        return kotlin.Unit.INSTANCE;
    }
}
