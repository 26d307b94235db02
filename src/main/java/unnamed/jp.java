package unnamed;

/** Arrangement.Horizontal under its minified name. */
public interface jp {
}
