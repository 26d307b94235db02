package unnamed;

import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

/** CompatInsets under the name the view helpers make it by. */
public final class WindowInsetsCompat extends CompatInsets {
    public WindowInsetsCompat(WindowInsets insets) {
        super(insets);
    }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets, View view) {
        return attach(new WindowInsetsCompat(Objects.requireNonNull(insets)), view);
    }
}
