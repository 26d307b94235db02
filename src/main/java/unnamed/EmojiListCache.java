package unnamed;

import java.util.LinkedHashMap;

/** The bundled emoji list once loaded (BundledEmojiListLoader): the variants of each emoji; null before. */
public final class EmojiListCache {
    public static LinkedHashMap emojisByCategory;

    private EmojiListCache() {
    }
}
