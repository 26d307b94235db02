/*
 * Drives the transactions screen end to end under Robolectric. The test seeds a ledger, two
 * wallets, two categories and several transactions through TransactionRepository and the sync DAO,
 * then hosts the composable in an activity and reads its TextViews. The view model loads away from
 * the test thread, so each step idles the main looper and polls until the state holds what is
 * expected. All steps share one view model, one host and the events list that ErrorReporter fills,
 * so each block starts from the screen and data the previous one left.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import android.app.Activity;

import com.quavotro.core.data.db.QuavotroDatabase;

import java.io.File;
import java.math.BigDecimal;
import java.time.Clock;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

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
 * The transactions tab (TransactionComposables.showTransactionsScreen) with its view model over a
 * wallet and transactions written through the app's repository: the period's totals and the
 * sections with their rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainScreenTest {
    /**
     * Builds the generated database by reflection and sets its connection manager, invalidation
     * tracker, query executor, transaction dispatcher and coroutine context, in that order,
     * without running any query.
     */
    private static QuavotroDatabase open(Context context) throws Exception {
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

    /**
     * Blocks until the suspend block returns and passes back its result; the block's second
     * argument is the continuation handed to repository and DAO calls.
     */
    private static Object run(kotlin.jvm.functions.Function2<Object, Object, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /**
     * Builds a repository item in wallet W1 at 09:30; the amount string is parsed by BigDecimal,
     * so "12.5" keeps a scale of one.
     */
    private static Item entry(String id, String budget, TransactionType kind, String category, String amount, LocalDate date,
            String note) {
        return new Item(id, budget, "W1", category, kind, new BigDecimal(amount), date, "09:30", note, null, null, null, 0L);
    }

    /**
     * Appends the text of each TextView in depth-first pre-order, descending into every ViewGroup
     * child.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static List<String> shown(View root) {
        List<String> out = new ArrayList<>();
        texts(root, out);
        return out;
    }

    /**
     * Returns the first view in pre-order that is a TextView with exactly this text, or null when
     * none matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void showsThePeriodsTotalsAndSections() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        QuavotroDatabase database = open(context);
        TransactionRepository repository = new TransactionRepository(database, Clock.systemDefaultZone());
        SyncDao dao = database.getSyncDao();
        LocalDate today = LocalDate.now();
        // The ledger id returned here is the budget of every wallet and transaction written below.
        String budget = (String) run((scope, c) -> repository.ensureDefaultLedger("Personal", (Continuation) c));
        run((scope, c) -> dao.upsertWallet(new WalletEntity("W1", budget, "Cash", "cash", "USD", "$", "100", 0, false, 0L, 0L,
                null, false, null), (Continuation) c));
        run((scope, c) -> dao.insertCategories(List.of(
                new CategoryEntity("C1", "Food", true, "F", "#FF9800", "EXPENSE", 0, 0L, 0L, null, false, null),
                new CategoryEntity("C2", "Salary", true, "S", "#4CAF50", "INCOME", 1, 0L, 0L, null, false, null)),
                (Continuation) c));
        // Three items dated today: expenses of 12.5 and 7.5 under C1 and income of 1000 under C2,
        // so the period's expense total is 20 and its income 1000.
        for (Item item : List.of(entry("T1", budget, TransactionType.EXPENSE, "C1", "12.5", today, "Lunch"),
                entry("T2", budget, TransactionType.EXPENSE, "C1", "7.5", today, "Coffee"),
                entry("T3", budget, TransactionType.INCOME, "C2", "1000", today, "June"))) {
            run((scope, c) -> repository.insertTransaction(item, (Continuation) c));
        }

        // Settings are backed by a file in the app's files directory.
        SettingsSource settings = DataSources.create(() -> new File(context.getFilesDir(), "settings.preferences_pb"));
        List<String> events = new ArrayList<>();
        // Each reported event is stored as its name followed by its params, so a records search
        // with an empty map is stored as "records_search{}".
        ErrorReporter reporter = new ErrorReporter((params, name) -> events.add(name + params), new SupportPrefs(new ToolbarController()));
        ViewModelHolder viewModel = new ViewModelHolder(repository, settings, new AuthRepository(new FirebaseHelper(context)), reporter);
        // Idles the main looper and sleeps 10 ms per round, up to 500 rounds, until the state
        // exists and its period bundle is not empty.
        for (int i = 0; i < 500 && (viewModel.uiState.getValue() == null
                || viewModel.uiState.getValue().data.period.bundle.isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        NavHostController navigator = new NavHostController(MainRoute.INSTANCE);
        // The screen is called inside a ComposableBlock, and the block's first argument is passed
        // on as the composer.
        host.setContent(new ComposableBlock(-1, true, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
            TransactionComposables.showTransactionsScreen(navigator, new RouteNavigatorFunction(navigator, (byte) 4), null, viewModel, (dm1) c, 1);
            return kotlin.Unit.INSTANCE;
        }));
        activity.setContentView(host);
        // Idling the looper runs the pending composition before the texts are read.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> texts = shown(host);
        // The totals of the period, then the sections with one card per category.
        assertTrue(texts.toString(), texts.contains("$20.00"));
        assertTrue(texts.toString(), texts.contains("$1 000.00"));
        assertTrue(texts.toString(), texts.contains("Expenses"));
        assertTrue(texts.toString(), texts.contains("Income"));
        assertTrue(texts.toString(), texts.contains("Food"));
        assertTrue(texts.toString(), texts.contains("Salary"));
        // A card opens on a tap and shows its transactions.
        assertTrue(withText(host, "Food").getParent() != null);
        ((View) withText(host, "Food").getParent().getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        texts = shown(host);
        assertTrue(texts.toString(), texts.contains("Lunch"));
        assertTrue(texts.toString(), texts.contains("Coffee"));

        // The records search: the title bar's search, then "12,50" typed finds Lunch's 12.5 alone.
        View search = withText(host, "Search");
        // Climbs from the Search label to the first ancestor that has a click listener and taps
        // that one.
        while (!search.hasOnClickListeners()) {
            search = (View) search.getParent();
        }
        search.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the first EditText in pre-order after the search opens as the query field.
        EditText field = (EditText) all(host, new ArrayList<>()).stream().filter(v -> v instanceof EditText).findFirst().get();
        // With a comma as the decimal mark, "12,50" matches only the 12.5 expense, so "$12.50"
        // shows and both Salary and the "$20.00" total drop out.
        field.setText("12,50");
        shadowOf(Looper.getMainLooper()).idle();
        texts = shown(host);
        assertTrue(texts.toString(), texts.contains("$12.50") && !texts.contains("Salary") && !texts.contains("$20.00"));
        // The search was reported once, with an empty params map.
        assertEquals(List.of("records_search{}"), events);
        // No query, and the Income option: only the income shows; a second tap clears it.
        field.setText("");
        shadowOf(Looper.getMainLooper()).idle();
        ((View) withText(host, "Income").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        texts = shown(host);
        assertTrue(texts.toString(), texts.contains("Salary") && !texts.contains("Food"));
        ((View) withText(host, "Income").getParent()).performClick();
        // Clearing events here lets the wallet-filter check below see only its own event.
        events.clear();

        // The wallet filter (the wallets tab's "Only NAME"): only that wallet's transactions and balance.
        run((scope, c) -> dao.upsertWallet(new WalletEntity("W2", budget, "Card", "cash", "USD", "$", "50", 1, false, 0L, 0L,
                null, false, null), (Continuation) c));
        // A 5 expense in W2, a wallet whose stored amount is 50, so under the filter its balance
        // is 50 − 5 = 45 and the expense total is 5.
        Item taxi = new Item("T4", budget, "W2", "C1", TransactionType.EXPENSE, new BigDecimal("5"), today, "09:30", "Taxi", null, null, null, 0L);
        run((scope, c) -> repository.insertTransaction(taxi, (Continuation) c));
        viewModel.filterWallet("W2");
        // Waits until the filter has reached the state as a selected account.
        for (int i = 0; i < 500 && viewModel.uiState.getValue().data.selectedAccount == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        MainScreenData filtered = viewModel.uiState.getValue().data;
        assertEquals("W2", filtered.selectedAccount.id);
        // compareTo ignores scale, where equals does not, so 5 and 5.00 count as equal.
        assertEquals(0, new BigDecimal("5").compareTo(filtered.period.bundle.expenseTotal));
        assertEquals(0, new BigDecimal("45").compareTo(filtered.balances.get("W2")));
        assertEquals(List.of("wallet_filter_change{scope=single}"), events);

        // The wallets tab's reorder keeps its order: W2 first from then on.
        viewModel.saveOrder(List.of("W2", "W1"), () -> kotlin.Unit.INSTANCE);
        for (int i = 0; i < 500 && !((CachedRecord) viewModel.uiState.getValue().data.accounts.get(0)).id.equals("W2"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("W2", ((CachedRecord) viewModel.uiState.getValue().data.accounts.get(0)).id);
        // W1, now second, is stored with sortOrder 1, so the new order was written back to the
        // wallet rows.
        assertEquals(1, ((WalletEntity) run((scope, c) -> dao.findWallet("W1", (Continuation) c))).sortOrder);

        // A period added before the one shown (an expense of the month before) leaves it shown.
        viewModel.selectPeriod(0);
        Item earlier = entry("T5", budget, TransactionType.EXPENSE, "C1", "30", today.minusMonths(1), "Rent");
        run((scope, c) -> repository.insertTransaction(earlier, (Continuation) c));
        for (int i = 0; i < 500 && viewModel.uiState.getValue().data.periods.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, viewModel.uiState.getValue().selectedIndex);
    }

    /**
     * Collects every view in pre-order, not only TextViews, into out and returns that same list.
     */
    private static List<View> all(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
