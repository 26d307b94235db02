package unnamed;

/** The second of a ScreenPair. */
public interface SecondaryItem {
}
