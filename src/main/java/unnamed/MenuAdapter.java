package unnamed;

/** The adapter of a menu's list popup. */
public class MenuAdapter {
}
