/*
 * Has two layout directions: Ltr for left-to-right and Rtl for right-to-left.
 */
package unnamed;

/** LayoutDirection. */
public enum Direction {
    Ltr,
    Rtl
}
