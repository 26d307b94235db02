package unnamed;

/** A layout pass (measure or place). */
public interface PassScope {
}
