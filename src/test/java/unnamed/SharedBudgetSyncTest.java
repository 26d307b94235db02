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
import com.quavotro.stubs.AnalyticsLog;
import com.quavotro.stubs.AuthServer;
import com.quavotro.stubs.GoogleSignIn;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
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
 * transaction synced each way by the app's own sync session, a stale edit refused, roles, mute, the owner's leave refused and leave.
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

    /** The app's sync session of the device signed in last (StateMachineLambda 19, as QuavotroApplication starts it). */
    private static Job session;

    @After
    public void signOut() {
        if (session != null) {
            session.cancel(null);
        }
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

    /**
     * Signs the Google account in on the default app, as the screen's sign-in does, with premium granted, and runs
     * the device's sync session in place of the other device's; returns the uid.
     */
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
        if (session != null) {
            session.cancel(null);
        }
        session = ImageVectorFactory.launch(repo.scope, null, new StateMachineLambda(repo, null, (byte) 19), 3);
        return uid;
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
        until(() -> ownerRepo.getUiState().getValue().getBudgets().size() == 1);
        SharedBudget home = ownerRepo.getUiState().getValue().getBudgets().get(0);
        assertEquals(new SharedBudget(home.getId(), "Home", ownerUid, MemberRole.OWNER), home);
        String budgetId = home.getId();
        owner.invite(budgetId, MemberRole.EDITOR);
        until(() -> owner.getInvite().getValue() != null);
        String code = (String) owner.getInvite().getValue().get("code");

        // The editor joins with the code on their own device and finds the budget as an editor.
        String editorUid = signIn(editorRepo, "egor@example.com", "Egor");
        editor.joinByCode(code);
        until(() -> editorRepo.getUiState().getValue().getBudgets().size() == 1);
        SharedBudgetState joined = editorRepo.getUiState().getValue();
        assertEquals(new SharedBudget(budgetId, "Home", ownerUid, MemberRole.EDITOR), joined.getBudgets().get(0));
        assertNull(joined.getRestrictions().get(budgetId));

        // A wallet and a transaction the editor writes are pushed by sync now...
        long now = System.currentTimeMillis();
        SyncDao editorDao = editorRepo.getBudgetSource().dao;
        run((scope, c) -> editorDao.upsertWallet(new WalletEntity("W1", budgetId, "Cash", "cash", "USD", "$", "0", 0, false,
                now, now, null, false, null), c));
        run((scope, c) -> editorDao.insertAll(Collections.singletonList(new TransactionEntity("T1", budgetId, "W1", null, "EXPENSE",
                "12.5", "2024-05-01", "12:00", "lunch", null, null, null, now, now, null, false, null)), c));
        editor.syncNow();
        DocumentReference lunch = editorRepo.getFirestoreClient().firestore.document("budgets/" + budgetId + "/transactions/T1");
        until(() -> ((DocumentSnapshot) await(lunch.get())).exists());
        until(() -> !editorRepo.getUiState().getValue().isSyncing() && editorRepo.getUiState().getValue().getPendingCount() == 0);

        // ...and synced into the owner's database, with the editor as the transaction's creator.
        signIn(ownerRepo, "olga@example.com", "Olga");
        until(() -> transaction(ownerRepo, "T1") != null);
        TransactionEntity synced = transaction(ownerRepo, "T1");
        assertEquals("lunch", synced.note);
        assertEquals(editorUid, synced.createdBy);

        // Offline, the editor changes the amount on revision 1; later the owner changes it too and syncs (revision 2).
        // The editor's sync refuses the older edit: the owner's amount stays on the server and comes into the editor's database.
        run((scope, c) -> editorDao.insertAll(Collections.singletonList(new TransactionEntity("T1", budgetId, "W1", null, "EXPENSE",
                "15", "2024-05-01", "12:00", "lunch", null, null, editorUid, now, now + 1, null, false, null)), c));
        run((scope, c) -> ownerRepo.getBudgetSource().dao.insertAll(Collections.singletonList(new TransactionEntity("T1", budgetId, "W1",
                null, "EXPENSE", "30", "2024-05-01", "12:00", "lunch", null, null, editorUid, now, now + 2, null, false, null)), c));
        owner.syncNow();
        until(() -> Long.valueOf(2).equals(((DocumentSnapshot) await(lunch.get())).getLong("rev")));
        signIn(editorRepo, "egor@example.com", "Egor");
        until(() -> "30".equals(transaction(editorRepo, "T1").amount) && editorRepo.getUiState().getValue().getPendingCount() == 0);
        assertEquals("30", ((DocumentSnapshot) await(lunch.get())).getString("amount"));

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
        // The owner's leave is refused, and the refusal is the screen's message.
        owner.leave(budgetId);
        until(() -> owner.getUiState().getValue().signedIn instanceof MessageError);

        // The viewer finds the budget read-only, then leaves it.
        signIn(editorRepo, "egor@example.com", "Egor");
        until(() -> editorRepo.getUiState().getValue().getRestrictions().get(budgetId) == WriteRestriction.VIEWER);
        editor.leave(budgetId);
        until(() -> editorRepo.getUiState().getValue().getBudgets().isEmpty() && !((DocumentSnapshot) await(egor.get())).exists());
        // An invite the server refuses (he is no member now) is the screen's message.
        editor.invite(budgetId, MemberRole.EDITOR);
        until(() -> editor.getUiState().getValue().signedIn instanceof MessageError);
    }

    /** A link's code is redeemed once: when its join ends, joined or refused, the stored code is gone, so it joins no more. */
    @Test
    public void redeemedCodeDoesNotJoinTwice() {
        BudgetSyncRepository repo = device("bob.db");
        SharingViewModel bob = new SharingViewModel(repo, repo.getEventLogger());
        signIn(repo, "bob@example.com", "Bob");
        com.google.firebase.firestore.FirebaseFirestore db = repo.getFirestoreClient().firestore;
        await(db.document("budgets/TRIP").set(java.util.Map.of("name", "Trip", "ownerUid", "olga", "memberUids", List.of("olga"),
                "roles", java.util.Map.of("olga", "owner"), "deleted", false)));
        await(db.document("invites/TRIP2345").set(java.util.Map.of("budgetId", "TRIP", "role", "editor", "createdBy", "olga")));

        repo.savePendingInviteCode("TRIP2345");
        bob.joinByCode("TRIP2345");
        until(() -> repo.getUiState().getValue().getBudgets().size() == 1 && repo.getInviteCodeFlow().getValue() == null);
        repo.savePendingInviteCode("ZZZZ9999");
        bob.joinByCode("ZZZZ9999");
        until(() -> bob.getUiState().getValue().signedIn instanceof MessageError && repo.getInviteCodeFlow().getValue() == null);
    }

    private static TransactionEntity transaction(BudgetSyncRepository repo, String id) {
        return run((scope, c) -> repo.getBudgetSource().getStore().getTransaction(id, c));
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

    /**
     * A deletion after the recent-login window is recorded as account_delete reauth_required and asks to sign in with
     * Google again; signed in, the deletion runs again and is recorded as success.
     */
    @Test
    public void deleteAfterOldSignInReauthenticates() {
        BudgetSyncRepository repo = device("dora.db");
        SharingViewModel viewModel = new SharingViewModel(repo, repo.getEventLogger());
        AccountViewModel account = new AccountViewModel(new AccountController(repo), repo.getEventLogger());
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, c) -> viewModel.followDeletion(account, c));
        String uid = signIn(repo, "dora@example.com", "Dora");
        AuthServer.get(uid).lastSignInAt -= 10 * 60 * 1000L;
        await(repo.getAuthRepository().requireAuth().getCurrentUser().getIdToken(true));
        int logged = AnalyticsLog.events().size();

        account.deleteAccount();
        until(() -> viewModel.getReauth().getValue() != null);
        assertEquals("dora@example.com", ((GoogleReauthState) viewModel.getReauth().getValue()).email);
        assertEquals(new DeletionError("google.com", "dora@example.com"), account.state.getValue().getDeletionState());
        assertTrue(AuthServer.get(uid) != null);

        viewModel.reauthenticateWithGoogle(RuntimeEnvironment.getApplication());
        until(() -> account.state.getValue().getDeletionState() == DeletionCompleted.INSTANCE);
        assertNull(AuthServer.get(uid));
        assertNull(viewModel.getAccountState().getValue().user);
        assertNull(viewModel.getReauth().getValue());
        List<String> results = new java.util.ArrayList<>();
        for (AnalyticsLog.Event event : AnalyticsLog.events().subList(logged, AnalyticsLog.events().size())) {
            if (event.name.equals("account_delete")) {
                results.add(event.params.getString("result"));
            }
        }
        assertEquals(List.of("reauth_required", "success"), results);
    }
}
