package unnamed;

/** The slot-table writer a change list's operations act on. */
public interface SymbolProcessor {
}
