package unnamed;

/** Tink's TinkFipsUtil.useOnlyFips: whether only FIPS algorithms may be registered. */
public final class RegistrationGuard {
    private RegistrationGuard() {
    }

    public static boolean shouldSkip() {
        // An algorithm outside FIPS (1) is compatible exactly when Tink is not held to FIPS only.
        return !CommonUtils.isFipsCompatible(1);
    }
}
