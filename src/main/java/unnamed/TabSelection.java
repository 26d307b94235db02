package unnamed;

/** A selection handle's place: the range end it drags. */
public final class TabSelection {
    public final boolean isStart;

    public TabSelection(boolean isStart) {
        this.isStart = isStart;
    }
}
