package unnamed;

/** A language the app can be shown in: its tag, its flag and its name in its own language. */
public final class LanguageOption {
    public final String tag;
    public final String flag;
    public final String displayName;

    public LanguageOption(String tag, String flag, String displayName) {
        this.tag = tag;
        this.flag = flag;
        this.displayName = displayName;
    }
}
