package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.emoji2.emojipicker.EmojiView;

import java.util.LinkedHashMap;
import java.util.List;

public final class EmojiViewHolder extends RecyclerViewHolderBase {
   public EmojiSelection selectedEmoji;
   public LabeledItems emojiCategory;
   public final CounterPair emojiStyle;
   public final EmojiCallback onEmojiClick;
   public final EmojiCallback onEmojiLongClick;
   public final EmojiClickHandler clickHandler;
   public final EmojiView emojiView;

   /**
    * The EmojiView is created before super() because the base holder needs it.
    */
   public EmojiViewHolder(Context context, int widthPx, int heightPx, CounterPair emojiStyle, EmojiCallback onEmojiClick, EmojiCallback onEmojiLongClick) {
      EmojiView view = new EmojiView(context, null);
      super(view);
      this.emojiStyle = emojiStyle;
      this.onEmojiClick = onEmojiClick;
      this.onEmojiLongClick = onEmojiLongClick;
      this.clickHandler = new EmojiClickHandler(this, context);
      // Each cell gets a fixed pixel size from the caller.
      view.setLayoutParams(new ViewGroup.LayoutParams(widthPx, heightPx));
      view.setClickable(true);
      view.setOnClickListener(new EmojiViewClickListener(this));
      this.emojiView = view;
   }

   /**
    * Needs EmojiListCache.emojisByCategory to be filled first. An unknown category yields an empty
    * list, not null.
    */
   public static LabeledItems loadCategory(String category) {
      LinkedHashMap emojisByCategory = EmojiListCache.emojisByCategory;
      if (emojisByCategory != null) {
         List emojis = (List) emojisByCategory.get(category);
         if (emojis == null) {
            emojis = EmptyLists.instance;
         }

         return new LabeledItems(category, emojis);
      } else {
         // Reached when the cache is still null, meaning loading has not run or finished.
         ColorStub.throwState("BundledEmojiListLoader.load is not called or complete");
         return null;
      }
   }
}
