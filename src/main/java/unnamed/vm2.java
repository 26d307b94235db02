package unnamed;

/** A lazy list's visible item: its index (a) and its offset from the start (j). */
public final class vm2 {
    public final int a;
    public final int j;

    public vm2(int index, int offset) {
        this.a = index;
        this.j = offset;
    }
}
