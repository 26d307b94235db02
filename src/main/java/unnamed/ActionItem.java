package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

/** One item of the text context menu from a classification: its action index (-1: the legacy one) and icon. */
public final class ActionItem {
    public final Object entityId;
    public final TextClassification classification;
    public final int index;
    public final Drawable icon;

    public ActionItem(Object entityId, TextClassification classification, int index, Drawable icon) {
        this.entityId = entityId;
        this.classification = classification;
        this.index = index;
        this.icon = icon;
    }
}
