package unnamed;

/** Gives each object the rank of its type in an order. */
public interface TypeRanking {
    int rankOf(Object value);
}
