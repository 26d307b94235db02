package unnamed;

/** Alignment (both axes) under its minified name. */
public interface py {
}
