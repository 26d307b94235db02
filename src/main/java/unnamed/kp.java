package unnamed;

/** Arrangement.Vertical under its minified name. */
public interface kp {
}
