package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Hilt's ApplicationContextModule: the application context the singletons are made from,
 * handed out lazily by kind: 6 the connectivity service the exchange rates are fetched under;
 * any other kind the context itself. (AppContextHolder names the nav store provider elsewhere.)
 */
public final class ApplicationContextModule implements ActionCallback {
    public final Context context;
    public final byte kind;

    public ApplicationContextModule(Context context, byte kind) {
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
