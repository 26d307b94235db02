package unnamed;

/** Holds a selection of items (state()), which callers toggle item by item. */
public interface ItemController {
    ItemSelection state();
}
