package unnamed;

/**
 * String template helpers the compiler outlined from the app's toString methods.
 */
public final class ComposerSetter {
    private ComposerSetter() {
    }

    // "a" + b + "c", a null part written as "null".
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
