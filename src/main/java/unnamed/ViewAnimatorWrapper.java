/*
 * Forwards animation commands to a View held only through a weak reference. Each method looks the
 * view up again and, if it has not been collected, applies the change to view.animate(); once the
 * view is gone every call does nothing.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import java.lang.ref.WeakReference;

public final class ViewAnimatorWrapper {
   public final WeakReference viewRef;

   public ViewAnimatorWrapper(View view) {
      this.viewRef = new WeakReference<View>(view);
   }

   public final void cancel2() {
      View view = (View)this.viewRef.get();
      if (view != null) {
         view.animate().cancel();
      }

   }

   public final void setAlpha(float value) {
      View view = (View)this.viewRef.get();
      if (view != null) {
         view.animate().alpha(value);
      }

   }

   public final void setDuration2(long value) {
      View view = (View)this.viewRef.get();
      if (view != null) {
         view.animate().setDuration(value);
      }

   }

   /**
    * A null callback clears the animator's listener; otherwise the callback is wrapped together
    * with the view in a ListenerWrapper.
    */
   public final void setListener2(AnimationCallback callback) {
      View view = (View)this.viewRef.get();
      if (view != null) {
         if (callback != null) {
            ViewPropertyAnimator listener = view.animate();
            listener.setListener(new ListenerWrapper(callback, view));
         } else {
            view.animate().setListener((Animator.AnimatorListener)null);
         }
      }

   }

   public final void setTranslationY(float value) {
      View view = (View)this.viewRef.get();
      if (view != null) {
         view.animate().translationY(value);
      }

   }
}
