package unnamed;

import android.graphics.drawable.Drawable;

/** Draws a platform drawable as an image of the holder's size (dp) and description. */
public final class PainterHolder {
    public final float size;
    public final String contentDescription;

    public PainterHolder(float size, String contentDescription) {
        this.size = size;
        this.contentDescription = contentDescription;
    }

    public void renderDrawable(Drawable drawable, ActionContext composer, int changed) {
        ComposeUi.image(composer, drawable, contentDescription, SizeElement.size(size, size), 0L);
    }
}
