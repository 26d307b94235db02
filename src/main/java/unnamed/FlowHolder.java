package unnamed;

/** A date-picker setting the content takes and this stand-in does not read. */
public final class FlowHolder {
}
