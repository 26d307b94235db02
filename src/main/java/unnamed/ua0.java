package unnamed;

/** ColumnScope under its minified name. */
public interface ua0 {
}
