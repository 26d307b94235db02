/*
 * Key wrapping one int. It equals any other IntegerKey with the same value, and its hash is that
 * value times 31.
 */
package unnamed;

public final class IntegerKey extends KeyBase {

    public final int value;

    public IntegerKey(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        boolean value;
        if(other instanceof IntegerKey && ((IntegerKey)other).value == this.value) {
            value = true;
        }
        else {
            value = false;
        }

        return value;
    }

    @Override
    public final int hashCode() {
        // Multiplication may overflow and wrap, which is harmless because equal values still give
        // equal hashes; for example 3 hashes to 93.
        return this.value * 0x1F;
    }
}
