/*
 * Three Robolectric tests build the app's repositories and view models directly, without the app's
 * own activity. The first renders the paywall into a ComposeHostView and clicks it through the
 * resulting view tree. The second stores a theme in a DataStore file and checks that it is
 * reported. The third checks that the base-currency gate asks for the paywall until a subscription
 * is recorded on a local WebBackendServer. The static helpers flatten the view tree, find a
 * TextView by exact text and click its nearest ancestor that has a listener.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavotro.stubs.PlayBilling;
import com.quavotro.stubs.server.WebBackendServer;

import java.math.BigDecimal;
import java.time.Clock;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import okhttp3.OkHttpClient;

import androidx.datastore.preferences.core.Preferences;
import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The settings and paywall screens through their first-commit composables and the app's view models. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsScreensTest {
    /**
     * Pre-order, root first, so text returns the first match in that order.
     */
    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Throws instead of returning null, so a missing label fails with the text it looked for.
     */
    private static TextView text(View root, String text) {
        List<View> views = new ArrayList<>();
        collect(root, views);
        for (View view : views) {
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
                return (TextView) view;
            }
        }
        throw new AssertionError("no text " + text);
    }

    private static void click(TextView view) {
        // Climbs from the text to the first ancestor with a click listener; if none up to the top
        // has one, the assertion below fails.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) {
                v.performClick();
                // Idling after the click applies the resulting state change before the caller
                // asserts on it.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("not clickable: " + view.getText());
    }

    @Test
    public void paywallShowsPlansAndContinueLeavesPremiumUnpaid() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Application app = activity.getApplication();
        AuthRepository auth = new AuthRepository(new FirebaseHelper(app));
        PremiumRepository premium = new PremiumRepository(app, new AccountApiClient(new OkHttpClient()), auth, Clock.systemUTC());
        ErrorReporter reporter = new ErrorReporter((params, name) -> { }, new SupportPrefs(new ToolbarController()));
        PaywallViewModel viewModel = new PaywallViewModel(premium, new PurchaseRestorer(), reporter);
        // The state is set directly with three plans and YEAR selected, so no price query is
        // needed before rendering.
        viewModel.state.setValue(new PaywallState(Arrays.asList(
                new BudgetTemplate(BillingPeriod.YEAR, new BigDecimal("39.99"), "USD"),
                new BudgetTemplate(BillingPeriod.MONTH, new BigDecimal("7.99"), "USD"),
                new BudgetTemplate(BillingPeriod.WEEK, new BigDecimal("3.99"), "USD")), BillingPeriod.YEAR, false, null));
        NavHostController navigator = new NavHostController(new Object());
        // A fixed value of 640 is handed to PaywallContent.invoke as its metrics.
        ScrollMetrics metrics = () -> 640f;

        ComposeHostView host = new ComposeHostView(activity);
        // The composition lambda casts the composer to ActionContext and builds a PaywallContent
        // over the view model's state on each run.
        host.setContent(new ComposableBlock(-1390287313, true, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
            ActionContext composer = (ActionContext) c;
            new PaywallContent(viewModel, navigator, activity, PaywallColors.LIGHT, null, s44.B(viewModel.state, composer), Locale.US,
                    () -> Unit.INSTANCE, () -> Unit.INSTANCE).invoke(metrics, composer, 0);
            return Unit.INSTANCE;
        }));
        activity.setContentView(host);
        shadowOf(Looper.getMainLooper()).idle();

        // The expected strings agree with 39.99 / 52 ≈ 0.769, shown as $0.77 a week, and 7.99 × 12
        // = 95.88 for a year of monthly payments. They also agree with 39.99 / 95.88 ≈ 0.417, a
        // 58% saving; the minus sign is U+2212, not an ASCII hyphen.
        text(host, "$39.99");
        text(host, "$0.77 / week");
        text(host, "\u221258%  $95.88");
        text(host, "$7.99");
        click(text(host, "Monthly"));
        assertEquals(BillingPeriod.MONTH, viewModel.state.getValue().selectedPeriod);

        // Continue starts the purchase activity asynchronously, so the started-activity queue is
        // polled up to 200 times, 25 ms apart; getNextStartedActivity removes the intent it
        // returns.
        click(text(host, "Continue"));
        Intent opened = null;
        for (int i = 0; i < 200 && opened == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(opened);
        // The monthly plan chosen above must reach the opened URL as plan=month.
        assertTrue(opened.getDataString(), opened.getDataString().contains("/finance/premium/?plan=month&userId="));
        // Opening the web page pays nothing, so the subscription state is not ACTIVE and Play
        // Billing holds no purchases.
        assertFalse(premium.getSubscriptionState().getValue() == SubscriptionState.ACTIVE);
        assertTrue(PlayBilling.queryPurchases().isEmpty());
    }

    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void settingsThemeIsStored() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Application app = activity.getApplication();
        // Each test has its own preferences file name, so the DataStore tests never read each
        // other's data.
        File file = new File(app.getFilesDir(), "datastore/settings-test.preferences_pb");
        SettingsSource store = DataSources.create(() -> file);
        PreferencesSource settings = new PreferencesSource(store);
        AuthRepository auth = new AuthRepository(new FirebaseHelper(app));
        PremiumRepository premium = new PremiumRepository(app, new AccountApiClient(new OkHttpClient()), auth, Clock.systemUTC());
        List<String> sent = new ArrayList<>();
        // Each report is stored as its name followed by its params' toString, which gives the
        // string checked at the end.
        ErrorReporter reporter = new ErrorReporter((params, name) -> sent.add(name + params),
                new SupportPrefs(new ToolbarController()));
        SettingsViewModel viewModel = new SettingsViewModel(settings, new FeatureGate(premium, auth, Clock.systemUTC()), reporter,
                premium, StateFlowKt.MutableStateFlow(2), true);

        SettingsState shown = null;
        // uiState stays null until the first settings load, so it is polled up to 200 times before
        // the first assertions.
        for (int i = 0; i < 200 && shown == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            shown = viewModel.uiState.getValue();
        }
        assertEquals(ThemeMode.SYSTEM, shown.settings.theme);
        assertEquals(2, shown.accountCount);

        viewModel.setTheme(ThemeMode.DARK);
        // Waits for both the DARK theme in the UI state and at least one report, since the two can
        // arrive in either order.
        for (int i = 0; i < 200 && (viewModel.uiState.getValue().settings.theme != ThemeMode.DARK || sent.isEmpty()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(ThemeMode.DARK, viewModel.uiState.getValue().settings.theme);
        // Reads the first value of the DataStore itself, so the theme is checked in the file and
        // not only in memory; it is stored as the enum's name.
        Preferences stored = run((scope, c) -> FlowKt.first(store.getData(), c));
        assertEquals("DARK", stored.get(SettingsKeys.theme));
        assertTrue(sent.toString(), sent.contains("theme_change{theme=DARK}"));
    }

    @Test
    public void baseCurrencyAsksForThePaywallUnlessPremium() throws Exception {
        // A local backend is needed here for the manage URL and for recording a subscription; the
        // finally block removes the property and stops the server.
        WebBackendServer backend = WebBackendServer.start(0);
        System.setProperty("quavotro.backend.url", backend.baseUrl());
        try {
            Application app = Robolectric.buildActivity(Activity.class).setup().get().getApplication();
            AuthRepository auth = new AuthRepository(new FirebaseHelper(app));
            PremiumRepository premium = new PremiumRepository(app, new AccountApiClient(new OkHttpClient()), auth, Clock.systemUTC());
            FeatureGate gate = new FeatureGate(premium, auth, Clock.systemUTC());
            File file = new File(app.getFilesDir(), "datastore/settings-gate.preferences_pb");
            SettingsViewModel viewModel = new SettingsViewModel(new PreferencesSource(DataSources.create(() -> file)), gate,
                    new ErrorReporter((params, name) -> { }, new SupportPrefs(new ToolbarController())), premium, StateFlowKt.MutableStateFlow(1), true);
            List<Object> asked = new ArrayList<>();
            // UNDISPATCHED on the unconfined dispatcher starts collecting at once on this thread,
            // so the collector is subscribed before the first changeBaseCurrency call. Each
            // request is appended and the lambda returns Unit either way.
            Job collector = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.UNDISPATCHED,
                    (scope, c) -> gate.getPaywallRequests().collect((value, c2) -> asked.add(value) ? Unit.INSTANCE : Unit.INSTANCE, c));
            // A one-element array lets the callbacks below change the count.
            int[] opened = {0};

            // With no premium, the gate sends BASE_CURRENCY to the paywall requests and the
            // callback does not run.
            viewModel.changeBaseCurrency(() -> { opened[0]++; return Unit.INSTANCE; });
            for (int i = 0; i < 200 && asked.isEmpty(); i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(Arrays.asList(PaywallSource.BASE_CURRENCY), asked);
            assertEquals(0, opened[0]);

            // The manage URL carries the signed-in userId, which the backend needs to record a
            // yearly subscription; the forced status fetch then makes the repository see premium.
            String manage = run((scope, c) -> premium.manageUrl(Locale.US, c));
            backend.recordSubscription(android.net.Uri.parse(manage).getQueryParameter("userId"), "year");
            run((scope, c) -> premium.fetchSubscriptionStatus(true, c));
            // With premium, the callback runs once and no second paywall request is sent, so asked
            // still holds one entry.
            viewModel.changeBaseCurrency(() -> { opened[0]++; return Unit.INSTANCE; });
            for (int i = 0; i < 200 && opened[0] == 0; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(1, opened[0]);
            assertEquals(1, asked.size());
            // Cancelled because a GlobalScope job is not tied to the test and would keep
            // collecting after it.
            collector.cancel(null);
        } finally {
            System.clearProperty("quavotro.backend.url");
            backend.stop();
        }
    }
}
