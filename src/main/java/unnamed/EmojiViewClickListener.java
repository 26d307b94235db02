package unnamed;

import android.view.View;

/** A picker cell's click listener, handing the tap to its holder. */
public final class EmojiViewClickListener implements View.OnClickListener {
    public final View.OnClickListener holder;

    public EmojiViewClickListener(View.OnClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.onClick(view);
    }
}
