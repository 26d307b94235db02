package unnamed;

/** Edits an item of a list. */
public interface ItemEditor {
    void edit(Object item);
}
