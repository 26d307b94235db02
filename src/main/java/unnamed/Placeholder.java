package unnamed;

/** Stands for a draw target not chosen yet. */
public final class Placeholder {
}
