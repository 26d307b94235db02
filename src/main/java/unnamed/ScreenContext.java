package unnamed;

/** A laid-out node's place: whether it is still attached, and its size (packed ints). */
public final class ScreenContext {
    public static final class State {
        public final boolean isActive;

        public State(boolean isActive) {
            this.isActive = isActive;
        }
    }

    private final State state;
    public final long items;

    public ScreenContext(boolean attached, long size) {
        this.state = new State(attached);
        this.items = size;
    }

    public final State getState() {
        return state;
    }
}
