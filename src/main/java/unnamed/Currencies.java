package unnamed;

/** Currency helpers of the money formatter. */
public final class Currencies {
    private Currencies() {
    }

    /** A code outside ISO 4217 (a crypto currency) is shown with 8 decimals rather than 2. */
    public static boolean isHighPrecision(String code) {
        return !Amounts.codes.contains(code);
    }
}
