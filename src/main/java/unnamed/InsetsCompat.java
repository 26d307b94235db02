package unnamed;

import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

/** CompatInsets under the name the insets builder makes it by. */
public final class InsetsCompat extends CompatInsets {
    public InsetsCompat(WindowInsets insets) {
        super(insets);
    }

    public static InsetsCompat from(WindowInsets insets, View view) {
        return attach(new InsetsCompat(Objects.requireNonNull(insets)), view);
    }
}
