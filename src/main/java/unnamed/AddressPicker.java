package unnamed;

/** Which of the balancer's subchannels is picked: an index into its list, valid while below size. */
public final class AddressPicker {
    public int index;
    public int size;

    public final boolean isPicked() {
        return this.index < this.size;
    }

    public final int pickedIndex() {
        if (!isPicked()) {
            throw new IllegalStateException("Index is past the end of the address group list");
        }
        return this.index;
    }
}
