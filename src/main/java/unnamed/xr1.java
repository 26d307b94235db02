package unnamed;

/** Shape under its minified name: the outline drawn or clipped to. */
public interface xr1 {
    /** The corner radius in pixels of a box of this size. */
    float cornerRadius(float width, float height, float density);
}
