package unnamed;

/** PaddingValues under its minified name (a scaffold's inner padding). */
public interface h73 extends Scope {
}
