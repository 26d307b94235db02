package unnamed;

/** Modifier under its minified name (see Modifier); c is then. */
public interface ar2 extends Modifier {
    default ar2 c(ar2 other) {
        return (ar2) then(other);
    }
}
