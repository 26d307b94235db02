package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;

import com.quavotro.core.data.db.QuavotroDatabase;

import java.time.Clock;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.ExecutorsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The money screens' rules through the app's own code, on quavotro.db. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransactionEntryTest {
    // The steps of AppProvider's database case.
    static QuavotroDatabase open(Context context) throws Exception {
        DatabaseConfig config = new DatabaseConfig(context, "quavotro.db", new QueryExecutorFactory((byte) 3),
                new DefaultQueryCallback((byte) 29), new ArrayList(), false, JournalMode.WRITE_AHEAD_LOGGING,
                TaskExecutors.ioThreadExecutor, TaskExecutors.ioThreadExecutor, null, true, false, new LinkedHashSet(),
                null, null, null, new ArrayList(), new ArrayList(), false, null, null);
        RoomDb db = (RoomDb) Class.forName("com.quavotro.core.data.db.QuavotroDatabase_Impl").getDeclaredConstructor().newInstance();
        db.connectionManager = new ConnectionManager(config, db.createOpenDelegate(), new CompatTransactionRef(2, db,
                RoomDbExtensions.class, "compatTransactionCoroutineExecute",
                "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                1, (byte) 6));
        db.invalidationTracker = db.createInvalidationTracker();
        db.queryExecutor = config.queryExecutor;
        db.transactionDispatcher = new ExecutorDispatcher(config.transactionExecutor);
        db.coroutineContext = ExecutorsKt.from(db.transactionDispatcher);
        return (QuavotroDatabase) db;
    }

    static Object run(kotlin.jvm.functions.Function2<Object, Object, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    static WalletEntity wallet(String id) {
        return new WalletEntity(id, "B1", id, "cash", "USD", "$", "10", 0, false, 1L, 1L, null, false, null);
    }

    @SuppressWarnings("unchecked")
    private static List<WalletEntity> wallets(SyncDao dao) throws InterruptedException {
        return (List<WalletEntity>) run((s, c) -> kotlinx.coroutines.flow.FlowKt.first(dao.observeWallets(), (Continuation) c));
    }

    @Test
    public void theLastWalletCannotBeDeleted() throws Exception {
        QuavotroDatabase database = open(RuntimeEnvironment.getApplication());
        SyncDao dao = database.getSyncDao();
        TransactionRepository repository = new TransactionRepository(database, Clock.systemUTC());
        run((s, c) -> dao.upsertWallet(wallet("W1"), (Continuation) c));
        try {
            run((s, c) -> DbUtils.INSTANCE.withTransaction((RoomDb) database, new DelayedRetryLambda(repository, "W1", null, (byte) 2), (Continuation) c));
            fail("the last wallet was deleted");
        } catch (IllegalStateException e) {
            assertEquals("The last wallet cannot be deleted", e.getMessage());
        }
        assertEquals(1, wallets(dao).size());

        // With another wallet there, it goes.
        run((s, c) -> dao.upsertWallet(wallet("W2"), (Continuation) c));
        run((s, c) -> DbUtils.INSTANCE.withTransaction((RoomDb) database, new DelayedRetryLambda(repository, "W1", null, (byte) 2), (Continuation) c));
        assertEquals("W2", wallets(dao).get(0).id);
        assertEquals(1, wallets(dao).size());
    }
}
