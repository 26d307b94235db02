package unnamed;

/** materializeModifier: the node keeps the modifier as given. */
public final class jm2 {
    private jm2() {
    }

    public static <T> T y(ActionContext composer, T modifier) {
        return modifier;
    }
}
