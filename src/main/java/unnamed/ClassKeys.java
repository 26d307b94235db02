package unnamed;

/** JvmClassMappingKt.getKotlinClass, as the key InitializerViewModelFactory looks initializers up by. */
public final class ClassKeys {
    private ClassKeys() {
    }

    public static ClassKey of(Class javaClass) {
        return new ClassKey(javaClass);
    }
}
