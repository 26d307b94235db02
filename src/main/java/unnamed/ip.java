package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Minified: kind 0 is the alignment block Arrangement.spacedBy is given (Alignment.Start:
 * (size, layoutDirection) -> 0); m throws the IllegalStateException of a missing value.
 */
public final class ip implements Function2<Object, Object, Object> {
    public final byte kind;

    public ip(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }

    public static void m(String message) {
        throw new IllegalStateException(message);
    }
}
