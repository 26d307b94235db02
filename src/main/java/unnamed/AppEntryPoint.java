package unnamed;

/** QuavotroApplication_GeneratedInjector: the singleton component as the application sees it. */
public interface AppEntryPoint {
}
