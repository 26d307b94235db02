/*
 * Holds one shared FieldSpec of kind PRIMARY with number 81.
 */
package unnamed;

public final class SettingsConstants {
    public static final FieldSpec SPEC;

    static {
        ValueKind kind = ValueKinds.PRIMARY;
        SPEC = new FieldSpec(kind, 81);
    }
}
