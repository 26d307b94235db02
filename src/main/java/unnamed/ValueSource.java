package unnamed;

import kotlin.jvm.functions.Function0;

/** A scroll position read on demand (a ScrollAxisRange's value). */
public final class ValueSource {
    public final Function0<?> supplier;

    public ValueSource(Function0<?> supplier) {
        this.supplier = supplier;
    }
}
