package unnamed;

import android.view.textclassifier.TextClassification;

import java.util.ArrayList;

/** A text's classification for a range, with the icons of its actions (one per action). */
public final class ClassificationResult {
    public final PackedRange range;
    public final String text;
    public final TextClassification classification;
    public final ArrayList icons;

    public ClassificationResult(PackedRange range, String text, TextClassification classification, ArrayList icons) {
        this.range = range;
        this.text = text;
        this.classification = classification;
        this.icons = icons;
    }
}
