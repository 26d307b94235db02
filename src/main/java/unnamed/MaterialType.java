/*
 * Five constants, in declaration order, with ordinals 0 (UNKNOWN_KEYMATERIAL) through 4 (REMOTE).
 */
package unnamed;

/** Tink's KeyData.KeyMaterialType. */
public enum MaterialType {
    UNKNOWN_KEYMATERIAL,
    SYMMETRIC,
    ASYMMETRIC_PRIVATE,
    ASYMMETRIC_PUBLIC,
    REMOTE
}
