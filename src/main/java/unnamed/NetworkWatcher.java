package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import com.quavotro.app.QuavotroApplication;

/**
 * Watches the internet network for the application: keeps the app's network state, and runs the
 * application's sync when a network comes up.
 */
public final class NetworkWatcher extends ConnectivityManager.NetworkCallback {
    public final QuavotroApplication app;
    public final byte kind;

    public NetworkWatcher(QuavotroApplication app, byte kind) {
        this.app = app;
        this.kind = kind;
    }

    private RequestTracker networkState() {
        return (RequestTracker) ((AppComponentImpl) app.generatedComponent()).networkState.get();
    }

    @Override
    public final void onAvailable(Network network) {
        networkState().online.setValue(true);
        ImageVectorFactory.launch(app.scope, null, new SyncTask(app, null, (byte) 0), 3);
    }

    @Override
    public final void onLost(Network network) {
        networkState().online.setValue(false);
    }
}
