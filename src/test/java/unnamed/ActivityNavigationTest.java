/*
 * Robolectric tests of view models tied to an activity and to navigation entries, and of back
 * navigation through a NavHostController. The first test checks that MainActivity hands out a
 * single lazily made view model while it lives, and that destroying the activity cancels that
 * model's coroutine scope. The navigation tests compose NavHost inside a ComposeHostView with a
 * map from route class to destination content. They then navigate, press back and idle the main
 * looper before reading what the view tree shows. One passes a value back to the previous entry
 * through its saved-state handle and checks single-top navigation; the other checks that each
 * entry resolves its own Counter from its own store and that popping the entry clears it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.quavotro.app.MainActivity;
import com.quavotro.app.QuavotroApplication;

import com.quavotro.feature.sharing.SharedBudgetDetailRoute;
import com.quavotro.feature.sharing.SharedBudgetRoute;
import com.quavotro.feature.transfer.TransferRoute;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityNavigationTest {
    /**
     * A bare activity for hosting the navigation tests; it adds nothing to CompatActivity, so any
     * back handling comes from that base.
     */
    public static class Screen extends CompatActivity {
    }

    /**
     * Counts clears in a static field, so the count is shared by every instance across tests; the
     * test that reads it sets it to zero first.
     */
    public static class Counter extends ViewModel {
        static int cleared;

        @Override
        protected void onCleared() {
            cleared++;
        }
    }

    @Test
    @Config(application = QuavotroApplication.class)
    public void mainActivitysViewModelLazyGivesOneInstanceUntilTheActivityEnds() {
        // setup() takes the activity through create, start and resume, which is why the next
        // assertion expects RESUMED.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertEquals(LifecycleState.RESUMED, activity.getLifecycle().currentState);
        PaymentViewModel first = activity.getViewModel();
        // The lazy's value and both getter calls must be the object from the first call; a second
        // creation would fail assertSame.
        assertSame(first, activity.viewModelLazy.getValue());
        assertSame(first, activity.getViewModel());

        // Pause, stop and destroy in that order follow a real teardown; reaching destroyed is what
        // clears the activity's view models.
        controller.pause().stop().destroy();
        assertEquals(LifecycleState.DESTROYED, activity.getLifecycle().currentState);
        // Cleared with its owner: the view model's scope is cancelled.
        assertFalse(CoroutineScopeKt.isActive(ViewModelKt.getViewModelScope(first)));
    }

    // A destination's content: one text node naming the screen.
    private static ComposableBlock screen(String name) {
        // The lambda ignores the entry and its flags and emits one node whose payload is the name,
        // so each destination shows exactly one text.
        return new ComposableBlock(7, true, (Function3<Object, Object, Object, Object>) (entry, c, f) -> {
            dm1 composer = (dm1) c;
            composer.startReusableNode();
            if (composer.S) {
                composer.createNode(ComposeUiNodeConstructor.g0);
            } else {
                composer.useNode();
            }
            // This payload is the string that shown() later finds in the view tree.
            Updater.l(LayoutNode.SetPayload, composer, name);
            composer.end(true);
            return Unit.INSTANCE;
        });
    }

    /**
     * Follows only the first child at each level, returning the text of the first TextView on that
     * path, or null when a group on it has no children.
     */
    private static String shown(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        ViewGroup group = (ViewGroup) view;
        return group.getChildCount() == 0 ? null : shown(group.getChildAt(0));
    }

    @Test
    public void navigatesToARouteAndBackWithAResult() {
        Screen activity = Robolectric.buildActivity(Screen.class).setup().get();
        // The controller starts with one entry for the budget route, so the back stack holds 1
        // entry before any navigation.
        NavHostController nav = new NavHostController(new SharedBudgetRoute("CODE"));
        // With the activity's dispatcher linked, onBackPressed pops the back stack while entries
        // remain, instead of finishing the activity.
        nav.setOnBackPressedDispatcher(activity.getOnBackPressedDispatcher());
        Map<Class<?>, ComposableBlock> destinations = new HashMap<>();
        destinations.put(SharedBudgetRoute.class, screen("budgets"));
        destinations.put(TransferRoute.class, screen("transfer"));
        destinations.put(SharedBudgetDetailRoute.class, screen("detail"));
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent(new ComposableBlock(1, true, (Function2<Object, Object, Object>) (c, f) -> {
            NavHost.host(nav, destinations, (ActionContext) c, 0);
            return Unit.INSTANCE;
        }));
        activity.setContentView(host);
        assertEquals("budgets", shown(host));

        // The current entry changes at once, but the host shows the new screen only after the main
        // looper is idled, hence the idle before reading shown().
        Navigator.navigate(nav, new TransferRoute("wallet-1"));
        assertEquals(new TransferRoute("wallet-1"), nav.getCurrentEntry().route);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("transfer", shown(host));
        // The value is written to the previous entry's handle before going back, so after the pop
        // the budget entry, now current, reads EUR from that same handle.
        nav.getPreviousEntry().savedStateHandle.set("wallet_currency", "EUR");

        activity.onBackPressed();
        assertEquals(new SharedBudgetRoute("CODE"), nav.getCurrentEntry().route);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("budgets", shown(host));
        assertEquals("EUR", nav.getCurrentEntry().savedStateHandle.getStateFlow("wallet_currency", null).getValue());
        assertFalse(activity.isFinishing());

        NavOptions singleTop = new NavOptions(true, false, -1, false, false, -1, -1);
        // With this option the second detail route replaces the top detail entry rather than
        // stacking on it: budgets, then b1, then b2 leaves a stack of 2, not 3.
        nav.navigate(new SharedBudgetDetailRoute("b1"), singleTop);
        nav.navigate(new SharedBudgetDetailRoute("b2"), singleTop);
        assertEquals(2, nav.getBackStack().size());
        // The first press pops the detail entry and leaves budgets; the second has nothing to pop,
        // so the activity finishes.
        activity.onBackPressed();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    // A destination's content that asks for a Counter as hiltViewModel() does, keeping what it got.
    private static ComposableBlock counterScreen(Map<Object, Object> got) {
        // Resolves a Counter through the composition's current store owner and a Hilt-style
        // factory, and records it keyed by the back-stack entry so the test can compare entries.
        return new ComposableBlock(7, true, (Function3<Object, Object, Object, Object>) (entry, c, f) -> {
            ActionContext composer = (ActionContext) c;
            // Inside NavHost this owner is the entry being composed; outside it the same lookup
            // gives the activity, as the outside key checks.
            StoreOwner owner = ViewModelLocals.current(composer);
            HiltViewModelFactory factory = ViewModelResolver.hiltFactory(OwnerHelpers.storeOf(owner), composer);
            got.put(entry, ViewModelResolver.resolve(ClassRefs.kotlinClass(Counter.class), owner, factory, OwnerHelpers.keyOf(owner), composer));
            return Unit.INSTANCE;
        });
    }

    @Test
    public void eachEntryOwnsTheViewModelsItsScreenAsksFor() {
        Screen activity = Robolectric.buildActivity(Screen.class).setup().get();
        NavHostController nav = new NavHostController(new SharedBudgetRoute("CODE"));
        Map<Object, Object> got = new HashMap<>();
        Map<Class<?>, ComposableBlock> destinations = new HashMap<>();
        destinations.put(SharedBudgetRoute.class, counterScreen(got));
        destinations.put(TransferRoute.class, counterScreen(got));
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent(new ComposableBlock(1, true, (Function2<Object, Object, Object>) (c, f) -> {
            // Recorded before NavHost runs, so it captures the owner the host itself sees.
            got.put("outside", ViewModelLocals.current((ActionContext) c));
            NavHost.host(nav, destinations, (ActionContext) c, 0);
            return Unit.INSTANCE;
        }));
        activity.setContentView(host);
        NavEntry start = nav.getCurrentEntry();
        assertSame(activity, got.get("outside"));
        Navigator.navigate(nav, new TransferRoute("wallet-1"));
        shadowOf(Looper.getMainLooper()).idle();
        NavEntry transfer = nav.getCurrentEntry();
        // The two entries must get two different Counter instances.
        assertTrue(got.get(start) != got.get(transfer));
        // The key is the default-key prefix plus the canonical class name, so this checks that the
        // instance sits in the transfer entry's own store.
        assertSame(got.get(transfer), transfer.getStore().get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + Counter.class.getCanonicalName()));

        Counter.cleared = 0;
        // Popping the transfer entry clears its store, calling onCleared on its single Counter,
        // while the start entry's Counter stays, so the count is 1.
        nav.popBackStack();
        assertEquals(1, Counter.cleared);
    }
}
