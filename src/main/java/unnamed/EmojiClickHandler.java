package unnamed;

import android.content.Context;
import android.view.View;

/** A picker cell's long-press listener, handing the press to its holder. */
public final class EmojiClickHandler implements View.OnLongClickListener {
    public final View.OnLongClickListener holder;
    public final Context context;

    public EmojiClickHandler(View.OnLongClickListener holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public boolean onLongClick(View view) {
        return holder.onLongClick(view);
    }
}
