package unnamed;

/** PaddingValues under the name ContentRenderer uses. */
public final class EdgePadding extends PaddingValues {
    public EdgePadding(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
