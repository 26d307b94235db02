package unnamed;

/** The plan the settings were read with: a Subscription while one is active. */
public interface Plan {
    /** The plan kinds' first code (the subscription). */
    int CODE = 0;
}
