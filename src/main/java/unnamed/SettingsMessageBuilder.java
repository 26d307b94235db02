/*
 * Builds SettingsMessage values, starting from the default instance given.
 */
package unnamed;

/** The builder of SettingsMessage. */
public final class SettingsMessageBuilder extends ProtoBuilder {
    public SettingsMessageBuilder(SettingsMessage defaultInstance) {
        super(defaultInstance);
    }
}
