package unnamed;

import java.util.Random;

// A java.util.Random for each thread (kind 1, the one the callers make).
public final class RandomHolder extends ThreadLocal<Random> {
    public final byte kind;

    public RandomHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    protected Random initialValue() {
        return new Random();
    }
}
