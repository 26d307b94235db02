package unnamed;

/** Shape: the outline drawn or clipped to. */
public interface Shape {
    /** The corner radius in pixels of a box of this size. */
    float cornerRadius(float width, float height, float density);
}
