/*
 * Runs the app's money rules against a Room database opened by hand on Robolectric. open builds
 * the generated database class and wires it from one config, and run drives each suspending DAO or
 * repository call to completion on the test thread. One test checks that deleting the only wallet
 * throws while deleting one of two succeeds. The other two compose the app's screens inside plain
 * views, then find, type into and tap them through a walk of the view tree. After each step they
 * idle the main looper and poll until the view model or database catches up, then check the rows
 * themselves.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.finance.inn.app.R;
import com.quavotro.app.QuavotroApplication;
import com.quavotro.core.data.db.QuavotroDatabase;
import com.quavotro.feature.entry.SelectCategoryRoute;
import com.quavotro.feature.entry.TransactionEntryRoute;

import java.math.BigDecimal;
import java.time.Clock;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.ExecutorsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The money screens' rules through the app's own code, on quavotro.db. (This full version, with the
 * entry screen case, replaces src/test/java/unnamed/TransactionEntryTest.java once
 * CoroutineStateMachine, PaymentViewModel, SwitchLambda and TransactionEditComposable build.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransactionEntryTest {
    // The steps of AppProvider's database case.
    static QuavotroDatabase open(Context context) throws Exception {
        // Both executor slots get the same IO executor, and the fields set below read it back as
        // the query executor and as the transaction dispatcher, so queries and transactions share
        // one pool.
        DatabaseConfig config = new DatabaseConfig(context, "quavotro.db", new QueryExecutorFactory((byte) 3),
                new DefaultQueryCallback((byte) 29), new ArrayList(), false, JournalMode.WRITE_AHEAD_LOGGING,
                TaskExecutors.ioThreadExecutor, TaskExecutors.ioThreadExecutor, null, true, false, new LinkedHashSet(),
                null, null, null, new ArrayList(), new ArrayList(), false, null, null);
        // The generated class is made by reflection from its name and then wired field by field
        // from the config; a missing class or constructor throws out of open.
        RoomDb db = (RoomDb) Class.forName("com.quavotro.core.data.db.QuavotroDatabase_Impl").getDeclaredConstructor().newInstance();
        // The connection manager pairs the config, and with it the file quavotro.db, with this
        // instance's generated open delegate.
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

    /**
     * Each block is a Java Function2 whose second argument is the continuation, which it hands to
     * the one suspend call it makes; runBlocking holds the test thread until that call ends and
     * rethrows whatever it throws.
     */
    static Object run(kotlin.jvm.functions.Function2<Object, Object, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    static WalletEntity wallet(String id) {
        // The id fills both the id and the name positions and the budget slot is B1, enough where
        // only distinct wallet rows matter.
        return new WalletEntity(id, "B1", id, "cash", "USD", "$", "10", 0, false, 1L, 1L, null, false, null);
    }

    @SuppressWarnings("unchecked")
    private static List<WalletEntity> wallets(SyncDao dao) throws InterruptedException {
        // The first emission of observeWallets is the rows as they stand at the call, cast
        // unchecked.
        return (List<WalletEntity>) run((s, c) -> kotlinx.coroutines.flow.FlowKt.first(dao.observeWallets(), (Continuation) c));
    }

    @Test
    public void theLastWalletCannotBeDeleted() throws Exception {
        QuavotroDatabase database = open(RuntimeEnvironment.getApplication());
        SyncDao dao = database.getSyncDao();
        TransactionRepository repository = new TransactionRepository(database, Clock.systemUTC());
        run((s, c) -> dao.upsertWallet(wallet("W1"), (Continuation) c));
        try {
            // The block deletes W1 through the repository inside one transaction; with W1 the only
            // wallet it must throw IllegalStateException, which run rethrows here.
            run((s, c) -> DbUtils.INSTANCE.withTransaction((RoomDb) database, new DelayedRetryLambda(repository, "W1", null, (byte) 2), (Continuation) c));
            fail("the last wallet was deleted");
        } catch (IllegalStateException e) {
            assertEquals("The last wallet cannot be deleted", e.getMessage());
        }
        // The refused delete must leave W1 in place.
        assertEquals(1, wallets(dao).size());

        // With another wallet there, it goes.
        run((s, c) -> dao.upsertWallet(wallet("W2"), (Continuation) c));
        run((s, c) -> DbUtils.INSTANCE.withTransaction((RoomDb) database, new DelayedRetryLambda(repository, "W1", null, (byte) 2), (Continuation) c));
        // With W2 added, the same delete succeeds and W2 alone is left.
        assertEquals("W2", wallets(dao).get(0).id);
        assertEquals(1, wallets(dao).size());
    }

    private static List<View> views(View view, List<View> out) {
        // Pre-order walk: each view is added before its children, so outer views come first, and
        // hidden views are included too.
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** The view showing text. */
    private static View find(View root, String text) {
        for (View view : views(root, new ArrayList<>())) {
            // EditText is a TextView, so it is skipped to keep typed text from matching; the first
            // match in walk order wins, and no match fails the test.
            if (view instanceof TextView && !(view instanceof EditText) && ((TextView) view).getText().toString().equals(text)) {
                return view;
            }
        }
        throw new AssertionError("nothing shows " + text);
    }

    /** The text field under its label. */
    private static EditText field(View root, String label) {
        // Only the label's parent and its subtree are searched, so the field must share that
        // parent with its label; the first EditText there is returned.
        for (View view : views((View) find(root, label).getParent(), new ArrayList<>())) {
            if (view instanceof EditText) {
                return (EditText) view;
            }
        }
        throw new AssertionError("no field " + label);
    }

    /** The nearest view that answers a tap: the view or one of its parents. */
    private static void tap(View view) {
        // The found view is often a bare text view, so this climbs to the first ancestor with a
        // click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idling runs the work the click posted to the main looper, such as recomposition, before
        // the next lookup.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anEntryIsSavedFromTheEntryScreen() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QuavotroDatabase database = open(activity.getApplication());
        SyncDao dao = database.getSyncDao();
        // One clock feeds both the route's date and the view model, so both agree on today.
        Clock clock = Clock.systemDefaultZone();
        TransactionRepository repository = new TransactionRepository(database, clock);
        run((s, c) -> repository.ensureDefaultLedger("Personal", (Continuation) c));
        String budgetId = ((BudgetEntity) run((s, c) -> dao.findFirstLedger((Continuation) c))).id;
        run((s, c) -> dao.upsertWallet(new WalletEntity("W1", budgetId, "Cash", "cash", "USD", "$", "100", 0, false, 1L, 1L, null, false, null),
                (Continuation) c));
        CachedEntry food = new CachedEntry("C1", "Food", false, "F", "#4CAF50", CategoryType.EXPENSE, 0, 1L);
        run((s, c) -> dao.insertCategories(Collections.singletonList(food.toEntity(1L)), (Continuation) c));

        // The category is picked in the entry's category grid, which opens the entry of that category.
        Navigator navigator = new Navigator(new SelectCategoryRoute("EXPENSE", "W1", LocalDate.now(clock).toString()));
        RouteNavigatorFunction openEntry = new RouteNavigatorFunction(navigator, (byte) 5);
        EntryRouteAction grid = new EntryRouteAction(SnapshotStates.mutableStateOf(Collections.singletonList(food)),
                new EntryRouteState("W1", LocalDate.now(clock)), openEntry, (byte) 10);
        ComposeHostView picker = new ComposeHostView(activity);
        picker.setContent(new ComposableBlock(1, true, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            ComposeContainers.lazyGrid((ActionContext) composer, new ButtonSpec(4), null, null, null, null, null, grid);
            return kotlin.Unit.INSTANCE;
        }));
        activity.setContentView(picker);
        // Tapping the Food cell must push the entry route for its category, read back from the
        // navigator below.
        tap(find(picker, "Food"));
        NavEntry entry = navigator.getCurrentEntry();
        assertEquals("C1", ((TransactionEntryRoute) entry.route).categoryId);

        // The entry screen with the app's view model for that route: an amount typed, then Add.
        TransactionEntryViewModel viewModel = new TransactionEntryViewModel(entry.savedStateHandle, new LedgerSource(repository), new EntryPreferences(dao),
                new BudgetRoles(dao, kotlinx.coroutines.GlobalScope.INSTANCE), clock, repository);
        // The save callback appends here, so a non-empty list signals that Add finished.
        List<Object> saved = new ArrayList<>();
        Formatter formatter = new Formatter(Locale.US);
        FocusHandle focus = new FocusHandle();
        SnapshotMutableState<Boolean> datePicker = SnapshotStates.mutableStateOf(false);
        ComposeHostView screen = new ComposeHostView(activity);
        screen.setContent(new ComposableBlock(2, true, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            SnapshotMutableState state = s44.B(viewModel.uiState, (ActionContext) composer);
            new TransactionEditComposable(formatter, state, viewModel, () -> saved.add("saved"), focus, datePicker, () -> kotlin.Unit.INSTANCE)
                    .invoke(ComposeContainers.NO_PADDING, composer, 0);
            return kotlin.Unit.INSTANCE;
        }));
        activity.setContentView(screen);
        // Waits up to 200 rounds of 10 ms, about two seconds, for loading to end; running out does
        // not fail here, but the lookups after it do.
        for (int i = 0; i < 200 && viewModel.uiState.getValue().loading; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        find(screen, "Food");
        // The amount goes in with a comma and the last check expects 12.5 stored, so the screen
        // must read the comma as a decimal separator despite the US formatter.
        field(screen, activity.getString(R.string.amount_expense)).setText("12,50");
        shadowOf(Looper.getMainLooper()).idle();
        tap(find(screen, activity.getString(R.string.add)));
        // The same polling, now for the save callback; the size check below fails if it never ran.
        for (int i = 0; i < 200 && saved.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, saved.size());

        List<TransactionEntity> rows = (List<TransactionEntity>) run((s, c) -> kotlinx.coroutines.flow.FlowKt.first(dao.observeTransactions(), (Continuation) c));
        assertEquals(1, rows.size());
        assertEquals("W1", rows.get(0).walletId);
        assertEquals("C1", rows.get(0).categoryId);
        assertEquals("EXPENSE", rows.get(0).kind);
        // compareTo ignores scale, so a stored 12.50 still matches 12.5, where BigDecimal.equals
        // would not.
        assertEquals(0, new BigDecimal("12.5").compareTo(new BigDecimal(rows.get(0).amount)));
    }

    /** The view that shows text, or describes itself by it. */
    private static View described(View root, String text) {
        for (View view : views(root, new ArrayList<>())) {
            // String.valueOf turns a missing description into "null", so views without one never
            // match unless text is itself "null"; with no match this falls back to find.
            if (text.equals(String.valueOf(view.getContentDescription()))) {
                return view;
            }
        }
        return find(root, text);
    }

    private static List<?> rows(SyncDao dao) throws InterruptedException {
        return (List<?>) run((s, c) -> kotlinx.coroutines.flow.FlowKt.first(dao.observeTransactions(), (Continuation) c));
    }

    @Test
    @Config(application = QuavotroApplication.class)
    public void theEditScreensDeleteAsksThenDeletesAndGoesBack() throws Exception {
        // MainActivity for the app's view-model factory; the nav host below takes its content's place.
        Activity activity = Robolectric.buildActivity(com.quavotro.app.MainActivity.class).setup().get();
        // The repository and database come from the application's generated component rather than
        // open, so rows written here reach the database the app's own objects hold.
        AppComponentImpl app = (AppComponentImpl) ((QuavotroApplication) activity.getApplication()).generatedComponent();
        TransactionRepository repository = (TransactionRepository) app.transactionRepo.get();
        SyncDao dao = ((QuavotroDatabase) app.database.get()).getSyncDao();
        String budgetId = (String) run((s, c) -> repository.ensureDefaultLedger("Personal", (Continuation) c));
        run((s, c) -> dao.upsertWallet(new WalletEntity("W1", budgetId, "Cash", "cash", "USD", "$", "100", 0, false, 1L, 1L, null, false, null),
                (Continuation) c));
        Item lunch = new Item("T1", budgetId, "W1", null, TransactionType.EXPENSE, new BigDecimal("12.5"), LocalDate.now(), "09:30", "Lunch",
                null, null, null, 0L);
        run((s, c) -> repository.insertTransaction(lunch, (Continuation) c));

        // The entry screen of the app's nav host, editing T1 over the transactions.
        NavHostController navigator = new NavHostController(TransactionsRoute.INSTANCE);
        Map<Class<?>, ComposableBlock> destinations = new HashMap<>();
        // The transactions destination draws nothing, because only its route on the back stack
        // matters.
        destinations.put(TransactionsRoute.class, new ComposableBlock(3, true, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (e, c, f) -> kotlin.Unit.INSTANCE));
        destinations.put(TransactionEntryRoute.class, new ComposableBlock(4, true, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (e, c, f) -> {
            EntryScreens.transactionEntry(navigator, (ActionContext) c);
            return kotlin.Unit.INSTANCE;
        }));
        // Navigating from the start route leaves transactions below the entry, so going back lands
        // on TransactionsRoute.
        Navigator.navigate(navigator, new TransactionEntryRoute(null, "T1", null, null, 13));
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent(new ComposableBlock(1, true, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
            NavHost.host(navigator, destinations, (ActionContext) c, 0);
            return kotlin.Unit.INSTANCE;
        }));
        activity.setContentView(host);
        String delete = activity.getString(R.string.delete);
        // Polls until some view carries the delete string as its content description, which shows
        // the entry for T1 is on screen.
        for (int i = 0; i < 200 && views(host, new ArrayList<>()).stream().noneMatch(v -> delete.equals(String.valueOf(v.getContentDescription()))); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Cancel keeps the entry; OK deletes it and goes back.
        tap(described(host, delete));
        // find searches only the host's tree, so the confirmation buttons must be composed inside
        // it; Cancel must leave T1 in the table.
        tap(find(host, activity.getString(android.R.string.cancel)));
        assertEquals(1, rows(dao).size());
        tap(described(host, delete));
        // The delete and the navigation may finish after the click, hence the polling below.
        tap(find(host, activity.getString(android.R.string.ok)));
        // Comparing by identity works because TransactionsRoute is the single INSTANCE.
        for (int i = 0; i < 200 && navigator.getCurrentEntry().route != TransactionsRoute.INSTANCE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(TransactionsRoute.INSTANCE, navigator.getCurrentEntry().route);
        assertEquals(0, rows(dao).size());
    }
}
