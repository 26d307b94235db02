package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * The application context, held for the singletons that are made from it (Hilt's
 * ApplicationContextModule), and handed out lazily by kind: 6 the connectivity service the
 * exchange rates are fetched under; any other kind the context itself.
 */
public final class AppContextHolder implements ActionCallback {
    public final Context context;
    public final byte kind;

    public AppContextHolder(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 6:
                return context.getSystemService(ConnectivityManager.class);
            default:
                return context;
        }
    }
}
