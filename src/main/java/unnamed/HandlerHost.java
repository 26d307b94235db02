package unnamed;

/** What a MultiPurposeHandler may be made for; it is not kept. */
public interface HandlerHost {
}
