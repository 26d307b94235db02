package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.functions.FirebaseFunctions;
import com.quavotro.core.data.db.QuavotroDatabase;
import com.quavotro.stubs.GoogleSignIn;

import java.time.Clock;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.tasks.TasksKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Shared-budget sync between two users, each with their own Firebase app and Room database: an
 * editor invite, joining with its code and the member list through RatesDao, then records synced
 * from one user's database into the other's, and a push based on a stale revision refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedBudgetSyncTest {
    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static <T> T await(Task<T> task) throws InterruptedException {
        return run((scope, c) -> TasksKt.await(task, c));
    }

    /** A signed-in user of their own Firebase app, as a second device would be. */
    private static RatesDao signIn(String appName, String email, String name) throws Exception {
        FirebaseApp app = FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), appName);
        String token = GoogleSignIn.idToken(new GoogleSignIn.Account(email, name), "stub");
        await(FirebaseAuth.getInstance(app).signInWithCredential(GoogleAuthProvider.getCredential(token, null)));
        return new RatesDao(FirebaseFirestore.getInstance(app), FirebaseFunctions.getInstance(app));
    }

    private static String uid(RatesDao dao) {
        return FirebaseAuth.getInstance(dao.firestore.getApp()).getCurrentUser().getUid();
    }

    @Test
    public void editorJoinsWithInviteCode() throws Exception {
        RatesDao owner = signIn("owner", "olga@example.com", "Olga");
        RatesDao editor = signIn("editor", "egor@example.com", "Egor");

        // The budget and its owner's member entry, as GroupCreator writes them.
        String ownerUid = uid(owner);
        Map<String, Object> budget = new HashMap<>();
        budget.put("name", "Home");
        budget.put("ownerUid", ownerUid);
        budget.put("memberUids", Collections.singletonList(ownerUid));
        budget.put("roles", Collections.singletonMap(ownerUid, "owner"));
        budget.put("deleted", false);
        await(owner.firestore.collection("budgets").document("home").set(budget));
        Map<String, Object> member = new HashMap<>();
        member.put("role", "owner");
        member.put("displayName", "Olga");
        await(owner.firestore.collection("budgets").document("home").collection("members").document(ownerUid).set(member));

        Map<String, Object> invite = new HashMap<>();
        invite.put("budgetId", "home");
        invite.put("role", "editor");
        Object created = await(owner.functions.getHttpsCallable("createInvite").call(invite)).getData();
        String code = (String) ((Map<?, ?>) created).get("code");

        try {
            run((scope, c) -> editor.redeemInvite("AB-12", c));
            fail("a malformed code must be refused");
        } catch (Exception e) {
            assertTrue(e instanceof InvalidInviteCodeException);
        }
        assertEquals("home", run((scope, c) -> editor.redeemInvite(" " + code.toLowerCase() + " ", c)));

        List<Member> members = run((scope, c) -> owner.fetchMembers("home", c));
        assertEquals(2, members.size());
        assertTrue(members.containsAll(Arrays.asList(new Member(ownerUid, "owner", "Olga"), new Member(uid(editor), "editor", "Egor"))));
    }

    // The steps of AppProvider's database case, under a name of its own per user.
    private static QuavotroDatabase open(String name) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseConfig config = new DatabaseConfig(context, name, new QueryExecutorFactory((byte) 3),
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

    /** The sync engine BudgetSyncRepository runs for a budget, over a user's remote and local store. */
    private static ObfuscatedWrapper engine(RatesDao remote, ProfileRequest store) {
        return new ObfuscatedWrapper(new BudgetRecordRemote(remote.firestore), store, System::currentTimeMillis);
    }

    @Test
    public void recordsSyncBetweenTwoDatabases() throws Exception {
        RatesDao owner = signIn("sync-owner", "olga@example.com", "Olga");
        RatesDao editor = signIn("sync-editor", "egor@example.com", "Egor");
        String ownerUid = uid(owner);
        String editorUid = uid(editor);
        ProfileRequest ownerStore = new ProfileRequest(open("owner.db"), Clock.systemUTC());
        ProfileRequest editorStore = new ProfileRequest(open("editor.db"), Clock.systemUTC());

        // The owner creates the shared budget; the editor joins with the invite's code.
        String budgetId = run((scope, c) -> new GroupCreator(owner, "Home", ownerUid, "Olga", null).invoke(c));
        Map<String, Object> invite = new HashMap<>();
        invite.put("budgetId", budgetId);
        invite.put("role", "editor");
        String code = (String) ((Map<?, ?>) await(owner.functions.getHttpsCallable("createInvite").call(invite)).getData()).get("code");
        assertEquals(budgetId, run((scope, c) -> editor.redeemInvite(code, c)));

        // Each stores the budget as the server lists it, with their own role in it.
        BudgetSummary summary = BudgetSummary.fromDocument(await(owner.firestore.collection("budgets").document(budgetId).get()));
        assertEquals(Arrays.asList(ownerUid, editorUid), summary.getMemberUids());
        run((scope, c) -> ownerStore.saveSummaries(ownerUid, Collections.singletonList(summary), c));
        run((scope, c) -> editorStore.saveSummaries(editorUid, Collections.singletonList(summary), c));
        List<BudgetEntity> editorBudgets = run((scope, c) -> FlowKt.first(editorStore.getSummaries(), c));
        assertEquals("EDITOR", editorBudgets.get(0).myRole);

        // A wallet and a transaction the owner writes are pushed as revision 1...
        long now = System.currentTimeMillis();
        run((scope, c) -> ownerStore.dao.upsertWallet(new WalletEntity("W1", budgetId, "Cash", "cash", "USD", "$", "0", 0, false,
                now, now, null, false, null), c));
        TransactionEntity lunch = new TransactionEntity("T1", budgetId, "W1", null, "EXPENSE", "12.5", "2024-05-01", "12:00", "lunch",
                null, null, null, now, now, null, false, null);
        run((scope, c) -> ownerStore.dao.insertAll(Collections.singletonList(lunch), c));
        SyncResult pushed = run((scope, c) -> engine(owner, ownerStore).sync(budgetId, ownerUid, true, c));
        assertEquals(new SyncResult(0, 2, 0, 0), pushed);

        // ...and pulled into the editor's database, with the owner as the transaction's creator.
        SyncResult pulled = run((scope, c) -> engine(editor, editorStore).sync(budgetId, editorUid, true, c));
        assertEquals(new SyncResult(2, 0, 0, 0), pulled);
        TransactionEntity synced = run((scope, c) -> editorStore.getStore().getTransaction("T1", c));
        assertEquals("12.5", synced.amount);
        assertEquals("lunch", synced.note);
        assertEquals(ownerUid, synced.createdBy);
        assertEquals("Cash", ((WalletEntity) run((scope, c) -> editorStore.getStore().getAccount("W1", c))).name);

        // The owner changes the amount (revision 2); the editor's change, still based on revision 1, is refused.
        TransactionEntity dinner = new TransactionEntity("T1", budgetId, "W1", null, "EXPENSE", "30", "2024-05-01", "12:00", "lunch",
                null, null, ownerUid, now, now + 1, null, false, null);
        run((scope, c) -> ownerStore.dao.insertAll(Collections.singletonList(dinner), c));
        assertEquals(1, ((SyncResult) run((scope, c) -> engine(owner, ownerStore).sync(budgetId, ownerUid, true, c))).getPushed());
        Map<String, String> edit = new HashMap<>(((Snapshot) ((Map<?, ?>) run((scope, c) -> editorStore.getSnapshots(budgetId, c)))
                .get(new EntityKey(EntityType.TRANSACTIONS, "T1"))).getData());
        edit.put("amount", "15");
        List<?> refused = run((scope, c) -> new BudgetRecordRemote(editor.firestore).pushChanges(budgetId, editorUid,
                Collections.singletonList(new UpsertChange(new EntityKey(EntityType.TRANSACTIONS, "T1"), 1L, edit, now + 2)), (Continuation) c));
        SyncRecord remote = ((ConflictResult) refused.get(0)).getRemote();
        assertEquals(2L, remote.rev);
        assertEquals("30", remote.data.get("amount"));
        DocumentSnapshot stored = await(owner.firestore.document("budgets/" + budgetId + "/transactions/T1").get());
        assertEquals("30", stored.getString("amount"));
        assertEquals(Long.valueOf(2), stored.getLong("rev"));
    }
}
