package unnamed;

/** Alignment.Vertical under its minified name. */
public interface oy {
}
