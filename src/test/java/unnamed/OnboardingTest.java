/*
 * Drives the onboarding screens of a real MainActivity under Robolectric by finding views through
 * their visible text and clicking them, then checks that the stored choice makes the view model's
 * start-screen resolution answer MAIN. Each UI step goes through waitFor, which repeatedly calls
 * settle and a depth-first find over the window's view tree. tap then clicks the nearest clickable
 * ancestor of the view it is given.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quavotro.app.MainActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The onboarding from the app's start: its pages (Continue on each), the base currency, a starting
 * balance; the choice is stored where PaymentViewModel.resolveStartScreen reads it, which then
 * answers MAIN.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    private MainActivity activity;

    @Test
    public void theOnboardingChoiceIsWhereTheStartReadsIt() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One Continue per onboarding page; the count comes from OnboardingContent.pages, so the
        // loop stays in step with the number of pages.
        for (int page = 0; page < OnboardingContent.pages.size(); page++) {
            tap(waitFor("Continue"));
        }
        waitFor("Select base currency");
        // Continue is pressed with whatever currency the screen has selected by default.
        tap(waitFor("Continue"));
        waitFor("Enter your starting balance");
        // A null text makes find return the first EditText in depth-first order, so the balance
        // field must be the first text field in the window.
        EditText amount = (EditText) find(root(), null);
        assertNotNull(amount);
        amount.setText("1500");
        tap(waitFor("Continue"));

        PaymentViewModel viewModel = activity.getViewModel();
        StartScreen start = null;
        // Saving is asynchronous, so the repository state is re-read and resolved again up to 200
        // times, each round after a settle, stopping as soon as the answer is MAIN.
        for (int i = 0; i < 200 && start != StartScreen.MAIN; i++) {
            settle();
            Settings settings = (Settings) viewModel.getRepositoryState().getValue();
            // resolveStartScreen is a suspend function; runBlocking gives it a continuation and
            // blocks until it returns.
            start = (StartScreen) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, completion) -> viewModel.resolveStartScreen(settings, (kotlin.coroutines.Continuation) completion));
        }
        assertEquals(StartScreen.MAIN, start);
    }

    private View root() {
        return activity.getWindow().getDecorView();
    }

    private void settle() throws InterruptedException {
        // The first idle runs queued main-looper work, the sleep lets background threads post
        // their results, and the second idle runs those results.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View waitFor(String text) throws InterruptedException {
        // 250 rounds of at least 20 ms each give a screen about five seconds to show the text
        // before the test fails.
        for (int i = 0; i < 250; i++) {
            settle();
            View view = find(root(), text);
            if (view != null) {
                return view;
            }
        }
        throw new AssertionError("nothing on screen shows: " + text);
    }

    private void tap(View view) {
        // Text views are usually not clickable themselves, so this climbs to the first clickable
        // ancestor; it stops where the parent is no longer a View and clicks that view.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The view showing the text; with null, the first text field. */
    private static View find(View view, String text) {
        // A non-null text matches only a non-editable TextView whose text is exactly equal, so a
        // field containing "Continue" is never taken for the button.
        if (text == null ? view instanceof EditText
                : view instanceof TextView && !(view instanceof EditText) && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        // Children are searched in index order, depth first, and the first hit is returned.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
