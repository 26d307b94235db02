package unnamed;

import kotlin.jvm.functions.Function2;

/** The compound-key-hash updater block, a node's content call, and an outlined string builder. */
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

    /** Runs a node's content (composer, changed) and ends the node group. */
    public static void o(int changed, Function2 content, ActionContext composer, boolean isNode) {
        content.invoke(composer, changed);
        composer.end(isNode);
    }

    public static StringBuilder l(String part1, Object value1, String part2, Object value2, String part3) {
        return ComposerSetter.startBuilder(part1, value1, part2, value2, part3);
    }
}
