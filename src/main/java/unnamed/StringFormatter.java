package unnamed;

/**
 * String template helpers the compiler outlined from the app's toString methods.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    // "a" + b + "c" + d + "e", a null part written as "null".
    public static String concat(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}
