package unnamed;

/** A drawing layer, with the engine that runs its scheduled draws. */
public final class Layer {
    public final Engine engine;

    public Layer(Engine engine) {
        this.engine = engine;
    }
}
