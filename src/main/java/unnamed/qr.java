package unnamed;

/** A counter starting at the given value (unidentified library type; ObfuscatedWrapper kind 3 holds one). */
public final class qr {
    public int value;

    public qr(int initial) {
        this.value = initial;
    }
}
