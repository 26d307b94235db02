package unnamed;

/** A named value with a stamp (unidentified library type); ObfuscatedWrapper kind 23 keeps copies of them. */
public final class fh5 implements Cloneable {
    public String name;
    public long stamp;
    public Object value;

    public fh5(String name, long stamp, Object value) {
        this.name = name;
        this.stamp = stamp;
        this.value = value;
    }

    @Override
    public final fh5 clone() {
        return new fh5(this.name, this.stamp, this.value);
    }
}
