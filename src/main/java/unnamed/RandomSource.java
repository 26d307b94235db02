package unnamed;

import java.util.Random;
import kotlin.random.AbstractPlatformRandom;

// kotlin.random.AbstractPlatformRandom: a Kotlin Random over the java.util.Random of getRandom().
public abstract class RandomSource extends AbstractPlatformRandom {
    public abstract Random getRandom();

    @Override
    public final Random getImpl() {
        return getRandom();
    }
}
