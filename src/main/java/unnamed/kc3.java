package unnamed;

import java.util.HashMap;

/** The composition-local map under its minified name. */
public final class kc3 extends Measurer {
    public static final kc3 EMPTY = new kc3(new HashMap<>());

    kc3(HashMap<CompositionLocal, Object> values) {
        super(values);
    }
}
