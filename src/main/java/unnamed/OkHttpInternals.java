package unnamed;

import java.lang.reflect.Field;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Settings;

/**
 * OkHttp's HTTP/2 internals the settings handling reaches that OkHttp keeps private: the
 * connection of a reader, the connection's settings listener queue.
 */
public final class OkHttpInternals {
    private OkHttpInternals() {
    }

    private static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The connection a reader reads for. */
    public static Http2Connection connectionOf(Http2Connection.ReaderRunnable reader) {
        return (Http2Connection) field(reader, "this$0");
    }

    /** The queue the connection tells its listener of new settings on. */
    public static TaskQueue settingsQueue(Http2Connection connection) {
        return (TaskQueue) field(connection, "settingsListenerQueue");
    }

    /** Runs the block on the queue under the name (TaskQueue.execute with its defaults). */
    public static void execute(TaskQueue queue, String name, Function0<?> block) {
        queue.execute(name, 0L, true, () -> {
            block.invoke();
            return Unit.INSTANCE;
        });
    }

    /** Tells the connection's listener of the peer's new settings. */
    public static final class SettingsNotice implements Function0<Object> {
        public final Http2Connection connection;
        public final kotlin.jvm.internal.Ref.ObjectRef settings;

        public SettingsNotice(Http2Connection connection, kotlin.jvm.internal.Ref.ObjectRef settings) {
            this.connection = connection;
            this.settings = settings;
        }

        @Override
        public Object invoke() {
            connection.getListener$okhttp().onSettings(connection, (Settings) settings.element);
            return Unit.INSTANCE;
        }
    }
}
