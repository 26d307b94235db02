/*
 * RandomSource whose Random is fetched from a RandomHolder built with mode 1, asked again on each
 * getRandom call.
 */
package unnamed;

import java.util.Random;

public final class RandomProvider extends RandomSource {
    public final RandomHolder holder;

    public RandomProvider() {
        this.holder = new RandomHolder((byte) 1);
    }

    @Override
    public final Random getRandom() {
        return (Random) this.holder.get();
    }
}
