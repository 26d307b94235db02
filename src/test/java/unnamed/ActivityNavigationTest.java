package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.quavotro.feature.sharing.SharedBudgetDetailRoute;
import com.quavotro.feature.sharing.SharedBudgetRoute;
import com.quavotro.feature.transfer.TransferRoute;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityNavigationTest {
    public static class Screen extends CompatActivity {
    }

    public static class Counter extends ViewModel {
        static int cleared;

        @Override
        protected void onCleared() {
            cleared++;
        }
    }

    // Built as MainActivity's constructor builds its PaymentViewModel lazy.
    private static ViewModelLazyImpl lazyOf(CompatActivity activity) {
        ViewModelArgs factoryArg = new ViewModelArgs(activity, (byte) 0);
        return new ViewModelLazyImpl(KotlinClasses.of(Counter.class), new ViewModelArgs(activity, (byte) 1), factoryArg, new ViewModelArgs(activity, (byte) 2));
    }

    @Test
    public void viewModelLazyGivesOneInstanceUntilTheActivityEnds() {
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        Screen activity = controller.get();
        assertEquals(LifecycleState.RESUMED, activity.getLifecycle().currentState);
        ViewModelLazyImpl lazy = lazyOf(activity);
        Object first = lazy.getValue();
        assertSame(first, lazy.getValue());
        assertSame(first, lazyOf(activity).getValue());

        Counter.cleared = 0;
        controller.pause().stop().destroy();
        assertEquals(LifecycleState.DESTROYED, activity.getLifecycle().currentState);
        assertEquals(1, Counter.cleared);
    }

    @Test
    public void navigatesToARouteAndBackWithAResult() {
        Screen activity = Robolectric.buildActivity(Screen.class).setup().get();
        Navigator2 nav = new Navigator2(new SharedBudgetRoute("CODE"));
        nav.setOnBackPressedDispatcher(activity.getOnBackPressedDispatcher());

        Navigator.navigate(nav, new TransferRoute("wallet-1"));
        assertEquals(new TransferRoute("wallet-1"), nav.getCurrentEntry().route);
        nav.getPreviousEntry().savedStateHandle.set("wallet_currency", "EUR");

        activity.onBackPressed();
        assertEquals(new SharedBudgetRoute("CODE"), nav.getCurrentEntry().route);
        assertEquals("EUR", nav.getCurrentEntry().savedStateHandle.getStateFlow("wallet_currency", null).getValue());
        assertFalse(activity.isFinishing());

        NavOptions singleTop = new NavOptions(true, false, -1, false, false, -1, -1);
        nav.navigate(new SharedBudgetDetailRoute("b1"), singleTop);
        nav.navigate(new SharedBudgetDetailRoute("b2"), singleTop);
        assertEquals(2, nav.getBackStack().size());
        activity.onBackPressed();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
