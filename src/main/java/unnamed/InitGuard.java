package unnamed;

/** Read by AesSivRegistration's static initializer before it registers; holds no more than that. */
public final class InitGuard {
    public static int value;

    private InitGuard() {
    }
}
