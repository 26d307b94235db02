package unnamed;

/** A view model class as an initializer's key (the KClass InitializerViewModelFactory compares). */
public final class ClassKey {
    public final Class javaClass;

    public ClassKey(Class javaClass) {
        this.javaClass = javaClass;
    }

    public final String qualifiedName() {
        return javaClass.getCanonicalName();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ClassKey && ((ClassKey) other).javaClass == javaClass;
    }

    @Override
    public final int hashCode() {
        return javaClass.hashCode();
    }
}
