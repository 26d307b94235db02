package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * LocalViewModelStoreOwner: the owner whose store the content's view models live in. A nav host
 * provides each entry; where none is provided, the activity that hosts the composition is the
 * owner.
 */
public class ViewModelLocals {
    public static final CompositionLocal LocalViewModelStoreOwner = new CompositionLocal(() -> null);

    /** LocalViewModelStoreOwner.current: the provided owner, else the host activity, else null. */
    public static StoreOwner current(ActionContext composer) {
        StoreOwner owner = (StoreOwner) composer.consume(LocalViewModelStoreOwner);
        if (owner != null) {
            return owner;
        }
        Context context = (Context) composer.consume(ComposeHostView.LocalContext);
        while (context instanceof ContextWrapper) {
            if (context instanceof StoreOwner) {
                return (StoreOwner) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
