package unnamed;

/** PaddingValues: the four paddings, in dp; left and right resolve start and end for a direction. */
public interface Scope {
    float calculateLeftPadding(Direction direction);

    float calculateTopPadding();

    float calculateRightPadding(Direction direction);

    float calculateBottomPadding();
}
