package unnamed;

import android.view.ViewTreeObserver;

/** The layout listener a drop-down popup keeps on its anchor's tree while it shows. */
public interface GlobalLayoutWatcher extends ViewTreeObserver.OnGlobalLayoutListener {
}
