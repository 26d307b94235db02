package unnamed;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.emoji2.emojipicker.EmojiView;

import com.finance.inn.app.R;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.quavotro.app.MainActivity;
import com.quavotro.stubs.AuthServer;
import com.quavotro.stubs.GoogleSignIn;

import java.util.Collections;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Categories from a fresh install, as a user taps through MainActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CategoriesTest {
    private MainActivity activity;

    /** The first view (depth first) that is a T and passes the check, or null. */
    private static <T extends View> T find(View view, Class<T> type, java.util.function.Predicate<T> check) {
        if (type.isInstance(view) && check.test(type.cast(view))) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, check);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private TextView text(String text) {
        return find(activity.getWindow().getDecorView(), TextView.class,
                v -> !(v instanceof EditText) && text.contentEquals(v.getText()));
    }

    /** Runs the main looper until the screen shows such a view, or fails after a few seconds. */
    private <T extends View> T await(Class<T> type, java.util.function.Predicate<T> check) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T view = find(activity.getWindow().getDecorView(), type, check);
            if (view != null) {
                return view;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("the screen never showed the " + type.getSimpleName());
    }

    private TextView await(String text) throws InterruptedException {
        return await(TextView.class, v -> !(v instanceof EditText) && text.contentEquals(v.getText()));
    }

    private void type(String value) throws InterruptedException {
        await(EditText.class, v -> true).setText(value);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(View view) throws InterruptedException {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // What the tap starts (navigation, the database, DataStore) lands on the main looper a little later.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Taps the control that shows text (a plain label with that text is passed over). */
    private void tap(String text) throws InterruptedException {
        tap(await(TextView.class, v -> text.contentEquals(v.getText()) && clickable(v)));
    }

    private static boolean clickable(View view) {
        return view.isClickable() || view.getParent() instanceof View && clickable((View) view.getParent());
    }

    /** A fresh install taken through onboarding to the main screen. */
    private void start() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(activity.getString(R.string.skip_title));
        tap("Continue");
        type("1500");
        tap("Continue");
    }

    @Test
    public void aFreeUserRecordsInABuiltInCategoryAndMeetsThePaywallForANewOne() throws Exception {
        start();
        tap("Expense");
        await("Transport");
        tap("+ New category");
        await(activity.getString(R.string.paywall_feature_currencies));
        activity.onBackPressed();
        tap("Food");
        type("12.50");
        tap(activity.getString(R.string.add));
        activity.onBackPressed();
        await("$1 487.50");
    }

    @Test
    public void aPremiumUserReachesTheNewCategoryEditor() throws Exception {
        // Premium by the test's own call: the account's premium claim, as the Admin SDK sets it.
        start();
        String token = GoogleSignIn.idToken(new GoogleSignIn.Account("pat@example.com", "Pat"), "test");
        Executors.newSingleThreadExecutor().submit(() -> {
            FirebaseUser user = Tasks.await(FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null))).getUser();
            AuthServer.setCustomClaims(user.getUid(), Collections.singletonMap("premium", true));
            return Tasks.await(user.getIdToken(true));
        }).get();
        tap("Expense");
        tap("+ New category");
        await(activity.getString(R.string.new_category));
        // Delete is only for a category that exists.
        assertNull(text(activity.getString(R.string.delete)));
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void aCategoryIsRenamedWithAPickedEmojiAndDeletedAfterOk() throws Exception {
        start();
        tap(activity.getString(R.string.settings));
        tap(activity.getString(R.string.categories));
        tap("Food");
        await("Food");
        tap(await(View.class, v -> activity.getString(R.string.cd_choose_emoji).equals(String.valueOf(v.getContentDescription()))));
        // A cell of the picker's grid, some to a row of the dialog (not one laid out before the dialog had a width).
        tap(await(EmojiView.class, v -> "😀".contentEquals(v.getEmoji()) && v.getWidth() > 0
                && v.getWidth() < ((View) v.getParent()).getWidth() / 4));
        await("😀");
        type("Groceries");
        tap(activity.getString(R.string.save));
        await("Groceries");

        // Cancel keeps the category; OK deletes it.
        tap("Transport");
        tap(activity.getString(R.string.delete));
        tap(activity.getString(android.R.string.cancel));
        tap(activity.getString(R.string.delete));
        tap(activity.getString(android.R.string.ok));
        await("Groceries");
        assertNull(text("Transport"));
    }
}
