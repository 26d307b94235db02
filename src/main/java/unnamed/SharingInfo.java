package unnamed;

/** Whether an entry belongs to a shared budget, and that budget's name. */
public final class SharingInfo {
    public final String name;
    private final boolean shared;

    public SharingInfo(String name, boolean shared) {
        this.name = name;
        this.shared = shared;
    }

    public boolean isShared() {
        return shared;
    }
}
