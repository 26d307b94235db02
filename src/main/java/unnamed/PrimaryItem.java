package unnamed;

/** The first of a ScreenPair. */
public interface PrimaryItem {
}
