/*
 * Checks recomposition on a composition built by hand and hosted in ComposeHostView. A write to a
 * state recomposes the text that reads it, a remembered value comes back unchanged on the rerun,
 * and swapping out a replace group runs its disposable effect's dispose callback. The content
 * function records each remembered token and each text body run in fields, which the single test
 * reads after every state write and looper idle.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.finance.inn.app.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Composes through ComposeHostView with the calls the first commit's composables make (dm1, Updater, nd1, tb3). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComposeRuntimeTest {
    /**
     * Read only by the first text call, so writing it is what forces the recomposition the test
     * counts.
     */
    private final SnapshotMutableState<String> label = SnapshotStates.mutableStateOf("one");
    /**
     * Chooses which replace group composes; going false drops the group that holds the disposable
     * effect.
     */
    private final SnapshotMutableState<Boolean> shown = SnapshotStates.mutableStateOf(true);
    /**
     * One entry per run of content, so its size counts how often content composed.
     */
    private final List<Object> remembered = new ArrayList<>();
    private int labelRuns;
    private int disposed;

    // A restartable text composable, in the shape of TransactionComposables.showEmptyState.
    private void text(fg4<String> state, dm1 composer, int changed) {
        composer.W(-21039368);
        if (composer.shouldExecute(changed & 1, true)) {
            labelRuns++;
            composer.startReusableNode();
            if (composer.S) {
                composer.createNode(ComposeUiNodeConstructor.g0);
            } else {
                composer.useNode();
            }
            Updater.l(LayoutNode.SetPayload, composer, state.getValue());
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The lambda stored on the scope re-enters text with the same state, so a later write to
        // that state can rerun just this call, now with the low changed bit set.
        RecomposeScopeImpl scope = composer.r();
        if (scope != null) {
            scope.d = (c, f) -> {
                text(state, (dm1) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Run once for the first composition and again whenever a state it reads changes.
     */
    private Object content(Object composerObj, Object changed) {
        dm1 composer = (dm1) composerObj;
        Object token = composer.rememberedValue();
        // On the first composition the slot holds the value compared here, so a new token is made
        // and stored; later runs get that same token back.
        if (token == zd0.a) {
            token = new Object();
            composer.updateRememberedValue(token);
        }
        remembered.add(token);
        nd1.f0(-1616528635, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
            text(label, (dm1) c, 0);
            return Unit.INSTANCE;
        }, composer).invoke(composer, 0);
        // The two branches use replace groups with different keys, so flipping shown removes the
        // group holding the effect, and its dispose callback takes disposed from 0 to 1.
        if (shown.getValue()) {
            composer.startReplaceGroup(1);
            Effects.disposableEffect(Unit.INSTANCE, scope -> scope.onDispose(() -> disposed++), composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(2);
            composer.end(false);
        }
        // A new state object wraps the string resource on every run, so this text is shown with
        // the resource's current string each time.
        text(SnapshotStates.mutableStateOf(tb3.m(R.string.continue_text, composer)), composer, 0);
        return Unit.INSTANCE;
    }

    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void stateWriteRecomposesItsReaderAndKeepsRememberedValues() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        host.setParentCompositionContext(null);
        host.setContent(new ComposableBlock(1022279803, true, (kotlin.jvm.functions.Function2<Object, Object, Object>) this::content));
        activity.setContentView(host);
        String continueText = activity.getString(R.string.continue_text);
        assertEquals(List.of("one", continueText), texts(host, new ArrayList<>()));
        int runsBefore = labelRuns;

        label.setValue("two");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("two", continueText), texts(host, new ArrayList<>()));
        assertEquals(runsBefore + 2, labelRuns);
        // Two tokens mean content ran once more after the write, and assertSame shows the
        // remembered slot returned the first token.
        assertEquals(2, remembered.size());
        assertSame(remembered.get(0), remembered.get(1));
        assertEquals(0, disposed);

        shown.setValue(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, disposed);
    }
}
