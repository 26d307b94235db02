/*
 * Builds the Room database by hand and exercises its sync DAO under Robolectric. The test inserts
 * a wallet, a category and a transaction, watches a wallet flow for a second emission, and reads
 * rows back through DaoQueryFunction as run by CoroutineUtils.runOnDatabase. The open method wires
 * the config, connection manager, invalidation tracker and executors before any DAO call. The run
 * method bridges each suspend call to the test thread with runBlocking. The await method polls a
 * shared list that the flow's collector fills from an IO thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.quavotro.core.data.db.QuavotroDatabase;
import com.quavotro.core.data.db.QuavotroDatabase_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Opens quavotro.db through QuavotroDatabase_Impl and writes and reads rows through its ledger DAO. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseTest {
    // The steps of AppProvider's database case.
    private static QuavotroDatabase open(Context context) throws Exception {
        // The query executor and the transaction executor are both TaskExecutors.ioThreadExecutor,
        // and the journal mode is write-ahead logging.
        DatabaseConfig config = new DatabaseConfig(context, "quavotro.db", new QueryExecutorFactory((byte) 3),
                new DefaultQueryCallback((byte) 29), new ArrayList(), false, JournalMode.WRITE_AHEAD_LOGGING,
                TaskExecutors.ioThreadExecutor, TaskExecutors.ioThreadExecutor, null, true, false, new LinkedHashSet(),
                null, null, null, new ArrayList(), new ArrayList(), false, null, null);
        // Loads the generated implementation by name and builds it through its no-argument
        // constructor with reflection.
        RoomDb db = (RoomDb) Class.forName("com.quavotro.core.data.db.QuavotroDatabase_Impl").getDeclaredConstructor().newInstance();
        db.allowMainThreadQueries = true;
        // The connection manager takes the open delegate, which creates and validates the tables
        // on first open; the CompatTransactionRef names a static method of RoomDbExtensions by its
        // name and JVM signature.
        db.connectionManager = new ConnectionManager(config, db.createOpenDelegate(), new CompatTransactionRef(2, db,
                RoomDbExtensions.class, "compatTransactionCoroutineExecute",
                "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                1, (byte) 6));
        // The invalidation tracker is created once the connection manager exists; the wallet flow
        // below emits again after a write to the wallet table.
        db.invalidationTracker = db.createInvalidationTracker();
        // The schema declares no auto-migrations, and the first type-converter entry is
        // NoTypeConverters.
        assertTrue(db.requiredAutoMigrations().isEmpty());
        assertEquals(NoTypeConverters.INSTANCE, db.buildTypeConverters().values().iterator().next());
        db.queryExecutor = config.queryExecutor;
        // Transactions run on a dispatcher over the transaction executor, and the database's
        // coroutine context comes from that same dispatcher.
        db.transactionDispatcher = new ExecutorDispatcher(config.transactionExecutor);
        db.coroutineContext = ExecutorsKt.from(db.transactionDispatcher);
        return (QuavotroDatabase) db;
    }

    private static Object run(kotlin.jvm.functions.Function2<Object, Object, Object> block) throws InterruptedException {
        // Blocks the calling thread until the suspend block returns, then hands back its result;
        // the block receives the scope and the continuation that each DAO call needs.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /**
     * Polls every 10 ms for up to 500 rounds, about five seconds, then asserts the exact size, so
     * a list that has grown past size also fails.
     */
    private static void await(List<?> seen, int size) throws InterruptedException {
        for (int i = 0; i < 500 && seen.size() < size; i++) {
            Thread.sleep(10);
        }
        assertEquals(size, seen.size());
    }

    @Test
    public void writesAndReadsThroughTheLedgerDao() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        QuavotroDatabase database = open(context);
        assertTrue(database instanceof QuavotroDatabase_Impl);
        SyncDao dao = database.getSyncDao();
        // The tables made on first open have the shapes the open callback checks.
        assertTrue(database.createOpenDelegate().onValidateSchema(database.getConnection()).isValid);

        List<List<WalletEntity>> seen = new CopyOnWriteArrayList<>();
        // The collector runs on Dispatchers.IO under GlobalScope, so it keeps running until it is
        // cancelled below; each emitted wallet list is appended to seen.
        Job watching = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> dao.observeWallets().collect((wallets, c) -> {
                    seen.add((List<WalletEntity>) wallets);
                    return Unit.INSTANCE;
                }, (kotlin.coroutines.Continuation) continuation));
        // The first emission comes from the still-empty wallet table.
        await(seen, 1);
        assertTrue(seen.get(0).isEmpty());

        WalletEntity wallet = new WalletEntity("W1", "B1", "Cash", "cash", "USD", "$", "10", 0, false, 1L, 1L, null, false, null);
        CategoryEntity category = new CategoryEntity("C1", "Food", true, "food", "#FF0000", "EXPENSE", 0, 0L, 0L, null, false, null);
        TransactionEntity transaction = new TransactionEntity("T1", "B1", "W1", "C1", "EXPENSE", "2.5", "2024-05-01", "10:00",
                "lunch", null, null, null, 2L, 2L, null, false, null);
        // Each write finishes before the next starts, so the wallet and category rows exist before
        // the transaction that names them is inserted.
        run((scope, c) -> dao.upsertWallet(wallet, (kotlin.coroutines.Continuation) c));
        run((scope, c) -> dao.insertCategories(Collections.singletonList(category), (kotlin.coroutines.Continuation) c));
        run((scope, c) -> dao.insertAll(Collections.singletonList(transaction), (kotlin.coroutines.Continuation) c));

        // The write to wallet made the flow query again.
        await(seen, 2);
        assertEquals(Collections.singletonList(wallet), seen.get(1));
        assertEquals(1, run((scope, c) -> dao.countWallets((kotlin.coroutines.Continuation) c)));
        assertEquals(Collections.singletonList(category),
                run((scope, c) -> kotlinx.coroutines.flow.FlowKt.first(dao.observeCategories(), (kotlin.coroutines.Continuation) c)));
        assertEquals(Collections.singletonList(transaction),
                run((scope, c) -> kotlinx.coroutines.flow.FlowKt.first(dao.observeTransactions(), (kotlin.coroutines.Continuation) c)));
        // Writes to other tables leave the wallet flow alone.
        assertEquals(2, seen.size());
        // Stops the GlobalScope collector so that it does not outlive the test.
        watching.cancel(null);

        // The single-id reads the screens and sync run (DaoQueryFunction under its callers' names).
        RoomDb db = (RoomDb) database;
        // These reads go through runOnDatabase with the booleans true and false, and the byte
        // picks which query runs; an id with no row, such as T2, comes back as null.
        assertEquals(transaction, read(db, new DaoQueryFunction("T1", (byte) 12)));
        assertEquals(wallet, read(db, new DaoQueryFunction("W1", (byte) 14)));
        assertEquals(category, read(db, new DaoQueryFunction("C1", (byte) 24)));
        assertEquals(Collections.singletonList(wallet), read(db, new DaoQueryFunction("B1", (byte) 29)));
        assertEquals(Collections.singletonList(transaction), read(db, new DaoQueryFunction("B1", (byte) 25)));
        assertEquals(1, read(db, new DaoQueryFunction("C1", (byte) 11)));
        assertEquals(0, read(db, new DaoQueryFunction("B1", (byte) 13)));
        assertEquals(null, read(db, new DaoQueryFunction("T2", (byte) 12)));
        // The same path with false and true runs the query under byte 28 for B1; the read after it
        // finds the budget's wallet list empty.
        run((scope, c) -> CoroutineUtils.runOnDatabase((kotlin.coroutines.Continuation) c, new DaoQueryFunction("B1", (byte) 28), db, false, true));
        assertTrue(((List<?>) read(db, new DaoQueryFunction("B1", (byte) 29))).isEmpty());
    }

    private static Object read(RoomDb db, DaoQueryFunction query) throws InterruptedException {
        return run((scope, c) -> CoroutineUtils.runOnDatabase((kotlin.coroutines.Continuation) c, query, db, true, false));
    }
}
