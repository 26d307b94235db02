/*
 * Holds six colours as longs: container, content and border for a selected button, then the same
 * three for an unselected one. ChipDefaults.colors passes its arguments straight through in this
 * order, so the two parameter lists must stay aligned.
 */
package unnamed;

/** SegmentedButtonColors: container, content and border colours of a selected and an unselected button. */
public final class ChipColors {
    public final long activeContainer;
    public final long activeContent;
    public final long activeBorder;
    public final long inactiveContainer;
    public final long inactiveContent;
    public final long inactiveBorder;

    public ChipColors(long activeContainer, long activeContent, long activeBorder, long inactiveContainer,
            long inactiveContent, long inactiveBorder) {
        this.activeContainer = activeContainer;
        this.activeContent = activeContent;
        this.activeBorder = activeBorder;
        this.inactiveContainer = inactiveContainer;
        this.inactiveContent = inactiveContent;
        this.inactiveBorder = inactiveBorder;
    }
}
