package unnamed;

/** The parts of an enter or exit transition; a part not used is null. */
public final class TransitionData {
    public final ViewProvider provider;
    public final ScreenConfig config;

    public TransitionData(ViewProvider provider, ScreenConfig config) {
        this.provider = provider;
        this.config = config;
    }
}
