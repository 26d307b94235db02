package unnamed;

/** ValueKind's constants under the name SettingsConstants reads them by. */
public final class ValueKinds {
    public static final ValueKind PRIMARY = ValueKind.PRIMARY;

    private ValueKinds() {
    }
}
