package unnamed;

/** A value an animation moves through. */
public interface Choice {
}
