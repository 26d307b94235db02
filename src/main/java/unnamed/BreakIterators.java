package unnamed;

import java.text.BreakIterator;

/** Character-boundary helpers for text editing. */
public final class BreakIterators {
    private BreakIterators() {
    }

    /** A segmenter over java.text's character boundaries. */
    public static Segmenter segmenter() {
        return (text, index) -> {
            if (index < 0 || index >= text.length()) {
                return -1;
            }
            BreakIterator iterator = BreakIterator.getCharacterInstance();
            iterator.setText(text);
            int start = iterator.preceding(index + 1);
            return start == BreakIterator.DONE ? -1 : start;
        };
    }

    /** The end of the character segment after offset, or -1 at the end of the text. */
    public static int getSegmentEndIndex(int offset, String text) {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text);
        return iterator.following(offset);
    }
}
