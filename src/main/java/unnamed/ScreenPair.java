/*
 * Holds one primary and one secondary item in final fields set by the constructor.
 */
package unnamed;

public final class ScreenPair {
    public final PrimaryItem first;
    public final SecondaryItem second;

    public ScreenPair(final PrimaryItem first, final SecondaryItem second) {
        this.first = first;
        this.second = second;
    }

}
