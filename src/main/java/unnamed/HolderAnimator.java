/*
 * Base for RecyclerView item animators: subclasses supply animateChange, animateRemove,
 * runPendingAnimations and isActive, and call dispatchFinished when a holder's animation ends so
 * the holder can be recycled. dispatchFinished reaches the RecyclerView through the owner
 * callback's host and works on its child helper and recycler in a fixed order: hold back layout
 * requests, unhide or remove the view, recycle, then release layout. dispatchDetach is a static
 * helper that acts only on holders that are not invalid and lack flag bit 4.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class HolderAnimator {
    public AnimatorCallback owner;
    public ArrayList pending;
    public byte preLayoutFlags;
    public byte postLayoutFlags;
    public short leftOffset;
    public short topOffset;

    public abstract boolean animateChange(RecyclerViewHolderBase oldHolder, RecyclerViewHolderBase newHolder, HolderInfo preInfo, HolderInfo postInfo);

    public abstract void runPendingAnimations();

    public abstract void animateRemove(RecyclerViewHolderBase holder);

    // Queries the owning RecyclerView for a holder that is still valid; the result is not used.
    public static void dispatchDetach(RecyclerViewHolderBase holder) {
        int flags = holder.flags;
        if (!holder.isInvalid() && (flags & 4) == 0) {
            RecyclerView recycler = holder.ownerRecyclerView;
            if (recycler != null) {
                recycler.C(holder);
            }
        }
    }

    // Makes the holder recyclable again and removes its view from the hidden children of the RecyclerView.
    public final void dispatchFinished(RecyclerViewHolderBase holder) {
        AnimatorCallback owner = this.owner;
        // With no owner attached the method does nothing and the holder is left as it was.
        if (owner != null) {
            RecyclerView recyclerView = (RecyclerView) owner.host;
            boolean removed = true;
            holder.setRecyclable(true);
            View view = holder.itemView;
            // A holder that shadows another but is not itself shadowed drops its shadowed link,
            // while the shadowing link is cleared in every case.
            if (holder.shadowedHolder != null && holder.shadowingHolder == null) {
                holder.shadowedHolder = null;
            }
            holder.shadowingHolder = null;
            // When bit 0x10 is set no view work happens; only the recyclable state and shadow
            // links above are reset.
            if ((holder.flags & 0x10) == 0) {
                ViewRecycler recycler = recyclerView.mRecycler;
                // Layout requests are held back during removal and released by
                // stopInterceptRequestLayout, which is told whether the view stayed attached.
                recyclerView.startInterceptRequestLayout();
                ChildTracker childHelper = recyclerView.mChildHelper;
                HiddenBits bucket = (HiddenBits) childHelper.bucket;
                ChildCallback callback = (ChildCallback) childHelper.callback;
                int index = ((RecyclerView) callback.host).indexOfChild(view);
                // Three outcomes: a view that is not a child is only unhidden; a child whose
                // bucket bit is set has the bit cleared, is unhidden and removed; any other child
                // stays and removed becomes false.
                if (index == -1) {
                    childHelper.unhideView(view);
                } else if (bucket.get(index)) {
                    bucket.remove(index);
                    childHelper.unhideView(view);
                    callback.removeViewAt(index);
                } else {
                    removed = false;
                }
                // For the first two outcomes the view's holder is taken out of scrap and passed to
                // the recycler.
                if (removed) {
                    RecyclerViewHolderBase removedHolder = RecyclerView.getChildViewHolderInt(view);
                    recycler.unscrapView(removedHolder);
                    recycler.recycleViewHolder(removedHolder);
                }
                recyclerView.stopInterceptRequestLayout(!removed);
                // A view that stayed attached but is temporarily detached is removed as a detached
                // view instead.
                if (!removed && holder.isTmpDetached()) {
                    recyclerView.removeDetachedView(view, false);
                }
            }
        }
    }

    public abstract boolean isActive();
}
