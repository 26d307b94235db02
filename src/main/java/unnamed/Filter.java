package unnamed;

/** Picks modifier nodes. */
public interface Filter {
    boolean isEnabled(Node node);

    boolean accepts(Node node);
}
