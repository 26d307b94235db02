package unnamed;

/** An animation step: transformer gives how far to move for the gap left. */
public final class SpringSpec {
    public final Transformer transformer;

    public SpringSpec(Transformer transformer) {
        this.transformer = transformer;
    }

    public interface Transformer {
        float transform(float gap);
    }
}
