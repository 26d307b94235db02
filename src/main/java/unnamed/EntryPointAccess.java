package unnamed;

/** EntryPoints.get: a component, or the component a holder holds, as one of its entry points. */
public final class EntryPointAccess {
    private EntryPointAccess() {
    }

    public static Object get(Object component, Class entryPoint) {
        if (component instanceof ComponentHolder) {
            component = ((ComponentHolder) component).generatedComponent();
        }
        return entryPoint.cast(component);
    }
}
