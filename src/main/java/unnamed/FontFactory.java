package unnamed;

import android.graphics.Typeface;

/** Makes the platform Typeface of a family, weight and style (1 italic). */
public interface FontFactory {
    Typeface createTypeface(FontFamily fontFamily, FontWeight weight, int style);

    Typeface createTypeface(FontWeight weight, int style);
}
