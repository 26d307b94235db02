package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.finance.inn.app.R;

/** ViewTreeViewModelStoreOwner.get, and the owner lookups of the view tree in general. */
public final class StoreOwnerLookup {
    private StoreOwnerLookup() {
    }

    public static StoreOwner find(View view) {
        return (StoreOwner) findOwner(view, R.id.view_tree_view_model_store_owner);
    }

    /** The owner tagged under the id on the view or the nearest parent view that has one. */
    public static Object findOwner(View view, int tagId) {
        View current = view;
        while (current != null) {
            Object owner = current.getTag(tagId);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
