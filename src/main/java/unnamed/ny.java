package unnamed;

/** Alignment.Horizontal under its minified name. */
public interface ny {
}
