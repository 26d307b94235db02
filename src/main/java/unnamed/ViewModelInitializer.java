package unnamed;

/** androidx.lifecycle's ViewModelInitializer: the class it makes and the function that makes it from extras. */
public final class ViewModelInitializer {
    public final ClassKey key;
    public final Callback initializer;

    public ViewModelInitializer(ClassKey key, Callback initializer) {
        this.key = key;
        this.initializer = initializer;
    }
}
