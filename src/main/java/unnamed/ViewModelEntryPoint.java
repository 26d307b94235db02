package unnamed;

/** The entry point the retained-component factory reads the singleton component through. */
public interface ViewModelEntryPoint {
}
