package unnamed;

/** The emoji a picker cell shows as selected. */
public final class EmojiSelection {
    public final String emoji;

    public EmojiSelection(String emoji) {
        this.emoji = emoji;
    }
}
