package unnamed;

/** rotate(degrees) under its minified name. */
public final class x43 {
    private x43() {
    }

    public static ar2 m(Modifier modifier, float degrees) {
        return (ar2) modifier.then(new RotateElement(degrees));
    }
}
