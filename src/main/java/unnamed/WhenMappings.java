/*
 * Builds a lookup table sized from an ordinals array, with entry zero mapped to one.
 */
package unnamed;

abstract public class WhenMappings {
    public static final int[] mappings;

    static {
        int[] result = new int[ComposerSetter.ordinals(16).length];
        try {
            result[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        mappings = result;
    }
}
