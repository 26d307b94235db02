package unnamed;

/** The animation a part of a screen change runs. */
public interface Transition {
}
