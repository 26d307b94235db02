package unnamed;

/** GeneratedComponentManager: what holds a Hilt component and hands it out. */
public interface ComponentHolder {
    Object generatedComponent();
}
