/*
 * Decodes two flag bits in which a set bit disables an option. For example, flags 1 gives primary
 * off and secondary on, and flags 0 enables both.
 */
package unnamed;

public abstract class SelectionFlags {
    public final boolean primaryEnabled;
    public final boolean secondaryEnabled;

    public SelectionFlags(int flags) {
        boolean primafalg = (flags & 1) == 0;
        boolean secondary = (flags & 2) == 0;
        this.primaryEnabled = primafalg;
        this.secondaryEnabled = secondary;
    }
}
