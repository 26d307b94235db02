/*
 * Builds the invalid-wire-type exception without throwing it; callers throw it.
 */
package unnamed;

public final class ProtoErrors {
    private ProtoErrors() {
    }

    public static InvalidMessageException invalidWireType() {
        return new InvalidMessageException("Protocol message tag had invalid wire type.");
    }
}
