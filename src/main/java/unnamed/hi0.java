package unnamed;

import kotlin.jvm.functions.Function2;

/** The compound-key-hash updater block. */
public final class hi0 {
    private hi0() {
    }

    /** Sets hash on the current node through setter when inserting or when it changed. */
    public static void q(int hash, ActionContext composer, Function2 setter, ActionContext applier) {
        Integer value = hash;
        if (composer.inserting || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            applier.apply(value, setter);
        }
    }

    /**
     * The end of an inlined Column: runs content (a composable () -> Unit, as LayoutApplier, the
     * section content TransactionComposables passes, is) in the column, then closes its node.
     */
    @SuppressWarnings("unchecked")
    public static void o(int changed, Object content, ActionContext composer, boolean isNode) {
        ((kotlin.jvm.functions.Function2<Object, Object, Object>) content).invoke(composer, changed);
        composer.end(isNode);
    }

    public static StringBuilder l(String part1, Object value1, String part2, Object value2, String part3) {
        return ComposerSetter.startBuilder(part1, value1, part2, value2, part3);
    }
}
