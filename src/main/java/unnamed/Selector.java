package unnamed;

import java.util.List;

/**
 * A pipeline stage (Firestore's Stage): its name and options, its proto arguments as a reader of
 * type R writes them, its text form, and the documents it lets through.
 */
public abstract class Selector<R> {
    public final String name;
    public final Options options;

    public Selector(String name, Options options) {
        this.name = name;
        this.options = options;
    }

    public abstract List toQuery(R reader);

    public abstract String describe();

    public abstract List filter(QueryContext context, List documents);
}
