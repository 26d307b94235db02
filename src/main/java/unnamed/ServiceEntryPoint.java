package unnamed;

/** QuavotroMessagingService_GeneratedInjector: the service component as the service sees it. */
public interface ServiceEntryPoint {
}
