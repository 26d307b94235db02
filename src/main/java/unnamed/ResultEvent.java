package unnamed;

/** A finished call's result: whether it succeeded. */
public interface ResultEvent {
    boolean isSuccessful();
}
