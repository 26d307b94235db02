package unnamed;

/** Finds where the grapheme holding an index starts (emoji and combining sequences kept whole). */
public interface Segmenter {
    /** The start of the segment holding index, or -1 when there is none. */
    int precedingBreak(String text, int index);
}
