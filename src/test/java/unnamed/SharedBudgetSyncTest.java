package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.quavotro.stubs.AuthServer;
import com.quavotro.stubs.GoogleSignIn;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.tasks.TasksKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A shared budget between two devices of one process, each with the app's own component (its
 * BudgetSyncRepository over its own Room database) and the screen's SharingViewModel, the users
 * taking turns on the default Firebase app: create, an editor invite, joining with the code, a
 * transaction synced from one database into the other, and a push from a stale revision refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedBudgetSyncTest {
    /** Runs the block on the IO dispatcher while the main looper (listeners, view models) keeps running. */
    @SuppressWarnings("unchecked")
    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) {
        Deferred<T> deferred = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, block);
        until(deferred::isCompleted);
        return deferred.getCompleted();
    }

    private static <T> T await(Task<T> task) {
        return run((scope, c) -> TasksKt.await(task, c));
    }

    private static void until(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The budgets the server lists for the user, as the user's sync session watches them. */
    private static List<BudgetSummary> listed(BudgetSyncRepository repo, String uid) {
        QuerySnapshot snapshot = run((scope, c) -> FlowKt.first(FlowKt.callbackFlow(
                new BudgetQuerySuspend(repo.getFirestoreClient(), uid, null, (byte) 0)), c));
        return snapshot.getDocuments().stream().map(BudgetSummary::fromDocument).collect(Collectors.toList());
    }

    @After
    public void signOut() {
        GoogleSignIn.setAccount(null, null);
    }

    /** A device: the app's component over a context whose database file is its own. */
    private static BudgetSyncRepository device(String dbName) {
        Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public File getDatabasePath(String name) {
                return super.getDatabasePath(dbName);
            }
        };
        return (BudgetSyncRepository) new AppComponentImpl(new ApplicationContextModule(context, (byte) 0)).budgetSync.get();
    }

    /** Signs the Google account in on the default app, as the screen's sign-in does, with premium granted; returns its uid. */
    private static String signIn(BudgetSyncRepository repo, String email, String name) {
        GoogleSignIn.setAccount(email, name);
        AuthRepository auth = repo.getAuthRepository();
        Application app = RuntimeEnvironment.getApplication();
        AuthCredential credential = run((scope, c) -> auth.signInWithGoogle(app, c));
        String uid = ((AuthResult) await(auth.requireAuth().signInWithCredential(credential))).getUser().getUid();
        AuthServer.setCustomClaims(uid, Collections.singletonMap("premium", true));
        run((scope, c) -> auth.reloadUser(c));
        until(() -> uid.equals(repo.getUserIdFlow().getValue()));
        run((scope, c) -> repo.refreshStatus(true, c));
        return uid;
    }

    /** One pass of the user's sync session: the listed budgets are stored, then synced. */
    private static SharedBudgetState syncSession(BudgetSyncRepository repo, String uid) {
        List<BudgetSummary> budgets = listed(repo, uid);
        run((scope, c) -> repo.syncMembers(uid, budgets, c));
        until(() -> repo.getUiState().getValue().getBudgets().size() == budgets.size());
        run((scope, c) -> repo.syncSharedBudgets(uid, c));
        return repo.getUiState().getValue();
    }

    @Test
    public void editorJoinsAndRecordsSync() {
        BudgetSyncRepository ownerRepo = device("owner.db");
        BudgetSyncRepository editorRepo = device("editor.db");
        SharingViewModel owner = new SharingViewModel(ownerRepo, ownerRepo.getEventLogger());
        SharingViewModel editor = new SharingViewModel(editorRepo, editorRepo.getEventLogger());

        // The owner creates the budget on the sharing screen and invites an editor.
        String ownerUid = signIn(ownerRepo, "olga@example.com", "Olga");
        owner.createBudget("Home");
        until(() -> !listed(ownerRepo, ownerUid).isEmpty());
        SharedBudget home = syncSession(ownerRepo, ownerUid).getBudgets().get(0);
        assertEquals(new SharedBudget(home.getId(), "Home", ownerUid, MemberRole.OWNER), home);
        String budgetId = home.getId();
        owner.invite(budgetId, MemberRole.EDITOR);
        until(() -> owner.getInvite().getValue() != null);
        String code = (String) owner.getInvite().getValue().get("code");

        // The editor joins with the code on their own device and finds the budget as an editor.
        String editorUid = signIn(editorRepo, "egor@example.com", "Egor");
        editor.joinByCode(code);
        until(() -> !editor.getShareInfo().getValue().busy);
        SharedBudgetState joined = syncSession(editorRepo, editorUid);
        assertEquals(new SharedBudget(budgetId, "Home", ownerUid, MemberRole.EDITOR), joined.getBudgets().get(0));
        assertNull(joined.getRestrictions().get(budgetId));

        // A wallet and a transaction the editor writes are pushed as revision 1...
        long now = System.currentTimeMillis();
        SyncDao editorDao = editorRepo.getBudgetSource().dao;
        run((scope, c) -> editorDao.upsertWallet(new WalletEntity("W1", budgetId, "Cash", "cash", "USD", "$", "0", 0, false,
                now, now, null, false, null), c));
        run((scope, c) -> editorDao.insertAll(Collections.singletonList(new TransactionEntity("T1", budgetId, "W1", null, "EXPENSE",
                "12.5", "2024-05-01", "12:00", "lunch", null, null, null, now, now, null, false, null)), c));
        editor.syncNow();
        DocumentReference lunch = editorRepo.getFirestoreClient().firestore.document("budgets/" + budgetId + "/transactions/T1");
        until(() -> ((DocumentSnapshot) await(lunch.get())).exists());
        until(() -> !editorRepo.getUiState().getValue().isSyncing());
        assertEquals(0, editorRepo.getUiState().getValue().getPendingCount());

        // ...and synced into the owner's database, with the editor as the transaction's creator.
        signIn(ownerRepo, "olga@example.com", "Olga");
        syncSession(ownerRepo, ownerUid);
        TransactionEntity synced = run((scope, c) -> ownerRepo.getBudgetSource().getStore().getTransaction("T1", c));
        assertEquals("12.5", synced.amount);
        assertEquals("lunch", synced.note);
        assertEquals(editorUid, synced.createdBy);

        // The owner changes the amount (revision 2). The editor's sync pulls before it pushes, so only a push
        // whose pull came before the owner's is still based on revision 1: pushed through the editor's
        // remote, that change is refused.
        run((scope, c) -> ownerRepo.getBudgetSource().dao.insertAll(Collections.singletonList(new TransactionEntity("T1", budgetId, "W1",
                null, "EXPENSE", "30", "2024-05-01", "12:00", "lunch", null, null, editorUid, now, now + 1, null, false, null)), c));
        syncSession(ownerRepo, ownerUid);
        signIn(editorRepo, "egor@example.com", "Egor");
        Map<String, String> edit = new HashMap<>(((Snapshot) ((Map<?, ?>) run((scope, c) -> editorRepo.getBudgetSource().getSnapshots(budgetId, c)))
                .get(new EntityKey(EntityType.TRANSACTIONS, "T1"))).getData());
        edit.put("amount", "15");
        List<?> refused = run((scope, c) -> ((BudgetRecordRemote) editorRepo.getBudgetSync().getPrimary()).pushChanges(budgetId, editorUid,
                Collections.singletonList(new UpsertChange(new EntityKey(EntityType.TRANSACTIONS, "T1"), 1L, edit, now + 2)), (Continuation) c));
        SyncRecord remote = ((ConflictResult) refused.get(0)).getRemote();
        assertEquals(2L, remote.rev);
        assertEquals("30", remote.data.get("amount"));
        DocumentSnapshot stored = await(lunch.get());
        assertEquals("30", stored.getString("amount"));
        assertEquals(Long.valueOf(2), stored.getLong("rev"));

        // The owner makes the editor a viewer, invites a viewer and mutes the budget, which stays muted for the account.
        signIn(ownerRepo, "olga@example.com", "Olga");
        owner.setMemberRole(budgetId, editorUid, MemberRole.VIEWER);
        DocumentReference egor = ownerRepo.getFirestoreClient().firestore.document("budgets/" + budgetId + "/members/" + editorUid);
        until(() -> "viewer".equals(((DocumentSnapshot) await(egor.get())).getString("role")));
        owner.invite(budgetId, MemberRole.VIEWER);
        until(() -> owner.getInvite().getValue() != null && !code.equals(owner.getInvite().getValue().get("code")));
        DocumentReference invite = ownerRepo.getFirestoreClient().firestore.document("invites/" + owner.getInvite().getValue().get("code"));
        assertEquals("viewer", ((DocumentSnapshot) await(invite.get())).getString("role"));
        owner.setMuted(budgetId, true);
        SharingViewModel again = new SharingViewModel(ownerRepo, ownerRepo.getEventLogger());
        until(() -> again.isMuted(budgetId));
    }

    /** The wallet editor's currency box asks the WALLET_CURRENCY gate: a free user meets the paywall, a premium one the picker. */
    @Test
    public void walletCurrencyIsPremium() {
        AppComponentImpl app = new AppComponentImpl(new ApplicationContextModule(RuntimeEnvironment.getApplication(), (byte) 0));
        AccountEditor editor = (AccountEditor) new ViewModelComponentBuilder(app, null, new SavedStateHandle()).accountEditorProvider.get();
        ((AuthRepository) app.auth.get()).requireAuth().signOut();
        List<Object> paywall = new java.util.ArrayList<>();
        List<String> picker = new java.util.ArrayList<>();
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(editor), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, c) -> editor.getFeatureGate().getPaywallRequests().collect((v, k) -> paywall.add(v), c));
        WalletLambda currencyBox = new WalletLambda(editor, new SettingsActions(() -> kotlin.Unit.INSTANCE, code -> { picker.add(code); return kotlin.Unit.INSTANCE; }),
                SnapshotStates.mutableStateOf(new AccountFormState(null, null, "", "", "", false, WalletType.BANK_CARD,
                        new CurrencyInfo("USD", "$"), false, true, false, false, null)), (byte) 24);
        currencyBox.invoke();
        until(() -> !paywall.isEmpty());
        assertEquals(List.of(PaywallSource.WALLET_CURRENCY), paywall);
        assertTrue(picker.isEmpty());

        signIn((BudgetSyncRepository) app.budgetSync.get(), "ann@example.com", "Ann");
        currencyBox.invoke();
        until(() -> !picker.isEmpty());
        assertEquals(List.of("USD"), picker);
        assertEquals(1, paywall.size());
    }

    /** A deletion after the recent-login window asks to sign in with Google again, then deletes the account. */
    @Test
    public void deleteAfterOldSignInReauthenticates() {
        BudgetSyncRepository repo = device("dora.db");
        SharingViewModel viewModel = new SharingViewModel(repo, repo.getEventLogger());
        String uid = signIn(repo, "dora@example.com", "Dora");
        AuthServer.get(uid).lastSignInAt -= 10 * 60 * 1000L;
        await(repo.getAuthRepository().requireAuth().getCurrentUser().getIdToken(true));

        viewModel.deleteAccount();
        until(() -> viewModel.getReauth().getValue() != null);
        assertEquals("dora@example.com", ((GoogleReauthState) viewModel.getReauth().getValue()).email);
        assertTrue(AuthServer.get(uid) != null);

        viewModel.reauthenticateWithGoogle(RuntimeEnvironment.getApplication());
        until(() -> AuthServer.get(uid) == null);
        until(() -> viewModel.getAccountState().getValue().user == null);
        assertNull(viewModel.getReauth().getValue());
    }
}
