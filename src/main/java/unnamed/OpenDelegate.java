package unnamed;

/**
 * Creates, opens, migrates and checks a database's schema (Room's RoomOpenDelegate). version and
 * identityHash are the schema's; legacyIdentityHash is the hash older builds wrote.
 */
public abstract class OpenDelegate {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    public OpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void createAllTables(SupportDatabase connection);

    public abstract void dropAllTables(SupportDatabase connection);

    public abstract void onCreate(SupportDatabase connection);

    public abstract void onOpen(SupportDatabase connection);

    public abstract void onPreMigrate(SupportDatabase connection);

    public abstract void onPostMigrate(SupportDatabase connection);

    public abstract ValidationResult onValidateSchema(SupportDatabase connection);
}
