package unnamed;

import android.view.View;

/** An insets listener handing the insets on to its owner's own (the owner's lambda). */
public final class DispatchingCallback implements OnApplyListener {
    public final OnApplyListener owner;
    public final byte kind;

    public DispatchingCallback(OnApplyListener owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public CompatInsets onApplyWindowInsets(View view, CompatInsets insets) {
        return owner.onApplyWindowInsets(view, insets);
    }
}
