/*
 * Holds one picker cell: an EmojiView sized to the given pixels that forwards taps and long
 * presses, together with the cell's current item, to the two callbacks passed in. loadCategory
 * separately builds a labeled item list for a category from a shared cache.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.emoji2.emojipicker.EmojiView;

import java.util.LinkedHashMap;
import java.util.List;

public final class EmojiViewHolder extends RecyclerViewHolderBase implements View.OnClickListener, View.OnLongClickListener {
   public EmojiSelection selectedEmoji;
   /**
    * The item handed to the callbacks; while it is null, neither a tap nor a long press does
    * anything.
    */
   public LabeledItems emojiCategory;
   public final StickyVariantProvider emojiStyle;
   public final EmojiCallback onEmojiClick;
   public final EmojiCallback onEmojiLongClick;
   public final EmojiClickHandler clickHandler;
   public final EmojiView emojiView;

   public EmojiViewHolder(Context context, int widthPx, int heightPx, StickyVariantProvider emojiStyle, EmojiCallback onEmojiClick, EmojiCallback onEmojiLongClick) {
      // The view is created for the base class first, then read back from itemView and configured.
      super(new EmojiView(context, null));
      EmojiView view = (EmojiView) this.itemView;
      this.emojiStyle = emojiStyle;
      this.onEmojiClick = onEmojiClick;
      this.onEmojiLongClick = onEmojiLongClick;
      this.clickHandler = new EmojiClickHandler(this, context);
      view.setLayoutParams(new ViewGroup.LayoutParams(widthPx, heightPx));
      view.setClickable(true);
      view.setOnClickListener(new EmojiViewClickListener(this));
      this.emojiView = view;
   }

   public static LabeledItems loadCategory(String category) {
      // Requires the shared cache to be filled first; otherwise the state error below is raised.
      LinkedHashMap emojisByCategory = EmojiListCache.emojisByCategory;
      if (emojisByCategory != null) {
         List emojis = (List) emojisByCategory.get(category);
         // A category absent from the cache yields an empty list, not null.
         if (emojis == null) {
            emojis = EmptyLists.instance;
         }

         return new LabeledItems(category, emojis);
      } else {
         ColorStub.throwState("BundledEmojiListLoader.load is not called or complete");
         return null;
      }
   }

   /** A tap on the cell picks its emoji item. */
   @Override
   public void onClick(View view) {
      if (this.emojiCategory != null) {
         this.onEmojiClick.invoke(this.emojiCategory);
      }
   }

   /** A long press offers the variants of the cell's emoji; handled only when it has some. */
   @Override
   public boolean onLongClick(View view) {
      LabeledItems item = this.emojiCategory;
      // Returning false leaves the long press unconsumed, so Android can pass it on.
      if (item == null || item.value == null || item.value.isEmpty()) {
         return false;
      }
      this.onEmojiLongClick.invoke(item);
      return true;
   }
}
