package unnamed;

/** The further handlers an ActionRow passes on with its own click. */
public interface HandlerSet {
}
