package unnamed;

/** The entry a navigation host shows (its key for saved state and effects). */
public interface ScreenController {
}
