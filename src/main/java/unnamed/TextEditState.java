package unnamed;

import java.text.BreakIterator;

/**
 * A text field's text and packed selection (low 32 bits: the cursor) as key commands see them,
 * with the offsets a delete command runs to.
 */
public final class TextEditState {
    public final RichText paragraph;
    public final long packed;

    public TextEditState(RichText paragraph, long packed) {
        this.paragraph = paragraph;
        this.packed = packed;
    }

    private int cursor() {
        return (int) (packed & 4294967295L);
    }

    /** Where the line before the cursor's line ends its break: the start of the cursor's line. */
    public Integer getLineEnd() {
        return paragraph.text.lastIndexOf('\n', cursor() - 1) + 1;
    }

    /** Where the cursor's line ends, before its line break or at the end of the text. */
    public Integer getLineStart() {
        int end = paragraph.text.indexOf('\n', cursor());
        return end < 0 ? paragraph.text.length() : end;
    }

    /** The start of the word before the cursor, or null at the start of the text. */
    public Integer getPathResult() {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(paragraph.text);
        int offset = cursor();
        while (true) {
            offset = words.preceding(offset);
            if (offset == BreakIterator.DONE) {
                return null;
            }
            if (offset == 0 || Character.isLetterOrDigit(paragraph.text.codePointAt(offset))) {
                return offset;
            }
        }
    }

    /** The end of the word after the cursor, or null at the end of the text. */
    public Integer getStoreItemResult() {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(paragraph.text);
        int offset = cursor();
        while (true) {
            offset = words.following(offset);
            if (offset == BreakIterator.DONE) {
                return null;
            }
            if (offset == paragraph.text.length() || Character.isLetterOrDigit(paragraph.text.codePointBefore(offset))) {
                return offset;
            }
        }
    }
}
