package unnamed;

public final class AndroidAvailability extends PlatformProbe {
    public static final boolean isAndroid;

    // True when the Android framework classes can be loaded.
    static {
        ClassLoader classLoader = AndroidAvailability.class.getClassLoader();
        boolean z = false;
        try {
            // Loads the class without initializing it; any exception leaves isAndroid false.
            Class.forName("android.app.Application", false, classLoader);
            z = true;
        } catch (Exception e) {
        }
        isAndroid = z;
    }
}
