/*
 * Robolectric tests that build Compose screens by hand and check the Android views ComposeHostView
 * makes from them. Each test hosts one content function in a fresh activity through show(), then
 * searches the view tree with views(), text() and hasText(). Between them they cover layout
 * weight, typing and taps, theme colours, a scaffold with a scrolling list and an alert dialog,
 * spacer and section measurement, and movable groups. State the content reads lives in
 * snapshot-state fields, and after each write or tap the main looper is idled so the host
 * recomposes before the next check.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A screen made the way the first commit's composables make theirs (inlined column node, TextKt Text,
 * the app's text field, ClickableKt clickable), with the first commit's WeightedNodeElement and
 * LambdaNodeElement (clear-and-set semantics) in its modifiers, shown as Android views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComposeUiTest {
    /**
     * Starts empty and is written by the text field's change callback, so typing recomposes the
     * greeting that reads it.
     */
    private final SnapshotMutableState<String> name = SnapshotStates.mutableStateOf("");
    /**
     * Counts clicks on the Save control; the click test expects exactly 1.
     */
    private int saves;

    private Object content(Object composerObj, Object changed) {
        dm1 composer = (dm1) composerObj;
        // The measure policy, the current locals and the materialized modifier are gathered before
        // the node starts and set on it right after it is created or reused.
        ta0 policy = ColumnKt.a(z66.e, xq1.B, composer, 0);
        PersistentCompositionLocalMap locals = composer.l();
        ar2 materialized = jm2.y(composer, PaddingKt.I(SizeKt.b, 16.0F));
        composer.startReusableNode();
        if (composer.S) {
            composer.createNode(ComposeUiNodeConstructor.g0);
        } else {
            composer.useNode();
        }
        Updater.l(in2.v, composer, policy);
        Updater.l(in2.u, composer, locals);
        Updater.k(composer);
        Updater.l(in2.f, composer, materialized);
        // The title gets a weight of 1 with fill, which the test sees as weight 1.0 on the title's
        // LinearLayout params.
        TextKt.b("Wallet name", new WeightedNodeElement(1.0F, true), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 6, 0, 262140);
        // The callback stores the new value as a String; once name changes, the greeting below
        // reads "Hello " plus that value after recomposition.
        Material.textField(name.getValue(), value -> {
            name.setValue((String) value);
            return Unit.INSTANCE;
        }, null, "Name", null, null, 0, false, false, false, 0.0F, null, null, null, null, composer, 0, 0, 32756);
        TextKt.b("Hello " + name.getValue(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                262142);
        // Each click increments saves, and the lambda element clears the semantics and sets the
        // description Save, which is how the test finds this view.
        ar2 save = ClickableKt.r(PaddingKt.I(xq2.a, 8.0F), false, null, null, () -> saves++, 15)
                .c(new LambdaNodeElement(receiver -> {
                    ScopeProperties.setDescription((PropertyScope) receiver, "Save");
                    return Unit.INSTANCE;
                }));
        // The Save view is this spacer, carrying the clickable chain plus a size, so it exists in
        // the tree and takes performClick.
        y73.spacer(composer, save.c(SizeKt.j(xq2.a, 24.0F)));
        composer.end(true);
        return Unit.INSTANCE;
    }

    /**
     * Pre-order walk: a parent comes before its children, so loops that keep the last match end
     * with the deepest, latest one.
     */
    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static List<View> views(View root) {
        List<View> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /**
     * EditText is skipped so a field holding the same text is not taken for the label, and a miss
     * throws with the text in the message.
     */
    private static TextView text(View root, String text) {
        for (View view : views(root)) {
            if (view instanceof TextView && !(view instanceof EditText) && ((TextView) view).getText().toString().equals(text)) {
                return (TextView) view;
            }
        }
        throw new AssertionError("no text " + text);
    }

    /** An activity showing content in a ComposeHostView under the composable key. */
    private static ComposeHostView show(int key, Function2<Object, Object, Object> content) {
        // A new activity per call, so tests share no view tree.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent(new ComposableBlock(key, true, content));
        activity.setContentView(host);
        return host;
    }

    @Test
    public void showsTextAnswersTypingAndTaps() {
        ComposeHostView host = show(-1390287313, this::content);

        TextView title = text(host, "Wallet name");
        assertTrue(title.getParent() instanceof LinearLayout);
        assertEquals(1.0F, ((LinearLayout.LayoutParams) title.getLayoutParams()).weight, 0.0F);

        EditText field = null;
        View saveView = null;
        for (View view : views(host)) {
            if (view instanceof EditText) {
                field = (EditText) view;
            }
            if ("Save".contentEquals(String.valueOf(view.getContentDescription()))) {
                saveView = view;
            }
        }
        assertEquals("Name", field.getHint().toString());
        // The new text reaches name through the field's callback; after idling, the greeting shows
        // it and the same EditText is still in the tree, so recomposition kept the field instead
        // of replacing it.
        field.setText("Cash");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Cash", name.getValue());
        text(host, "Hello Cash");
        assertTrue(views(host).contains(field));

        // performClick returns true only when a click listener ran, and saves confirms the lambda
        // ran once.
        assertTrue(saveView.performClick());
        assertEquals(1, saves);
    }

    @Test
    public void fieldAndRadioTakeTheDarkThemesColours() {
        ComposeHostView host = show(-1390287316, (c, ch) -> {
            // The dark palette is provided around the dialog, so the field and radio inside it
            // read their colours from that local.
            CompositionLocal.provide(new ProvidedValue[]{AppColors.local.provides(PaywallColors.DARK)}, (d, dch) -> {
                ComposeContainers.dialog((ActionContext) d, null, (Function2<Object, Object, Object>) (e, ech) -> {
                    Material.textField("Cash", null, null, "Name", null, null, 0, false, false, false, 0.0F, null, null,
                            null, null, (ActionContext) e, 0, 0, 32756);
                    ComposeUi.radioButton((ActionContext) e, false, null, null, true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }, (ActionContext) c);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();

        EditText field = null;
        android.widget.RadioButton radio = null;
        for (View view : views(host)) {
            // Keeps the last EditText and RadioButton met in pre-order.
            field = view instanceof EditText ? (EditText) view : field;
            radio = view instanceof android.widget.RadioButton ? (android.widget.RadioButton) view : radio;
        }
        assertEquals(0xFFFFFFFF, field.getCurrentTextColor());
        assertEquals(0xFF8E8E93, field.getCurrentHintTextColor());
        assertEquals(0xFF8E8E93, text(host, "Name").getCurrentTextColor());
        assertEquals(0xFF8E8E93, radio.getButtonTintList().getDefaultColor());
        // Climbs from the field to the first ancestor whose background is a GradientDrawable, and
        // checks that drawable's fill colour.
        View panel = field;
        while (!(panel.getBackground() instanceof android.graphics.drawable.GradientDrawable)) {
            panel = (View) panel.getParent();
        }
        assertEquals(0xFF1C1C1E, ((android.graphics.drawable.GradientDrawable) panel.getBackground()).getColor().getDefaultColor());
    }

    /**
     * Null means no dialog; a row tap sets it to that row's name, and both Delete and dismissal
     * set it back to null.
     */
    private final SnapshotMutableState<String> dialogFor = SnapshotStates.mutableStateOf(null);
    private int deleted;

    /** A Scaffold (Updater.a) with a top bar, its content a LazyColumn (z66.g) and, after a tap, a dialog. */
    private Object listScreen(Object composerObj, Object changed) {
        Function2<Object, Object, Object> topBar = (c, ch) -> {
            ComposeContainers.topAppBar((ActionContext) c, (Function2<Object, Object, Object>) (t, tch) -> {
                ComposeUi.text((ActionContext) t, "Wallets", null, null);
                return Unit.INSTANCE;
            }, null, null, null, 0L, false);
            return Unit.INSTANCE;
        };
        // Each of the 3 items is a text button named by its index, Wallet 0 to Wallet 2; a tap
        // stores that name so the dialog asks about that wallet.
        Function4<Object, Object, Object, Object, Object> item = (scope, index, c, ch) -> {
            String name = "Wallet " + index;
            ComposeUi.textButton((ActionContext) c, name, () -> {
                dialogFor.setValue(name);
                return Unit.INSTANCE;
            }, null, 0L, true);
            return Unit.INSTANCE;
        };
        Function3<Object, Object, Object, Object> content = (padding, c, ch) -> {
            z66.g(SizeKt.b, null, padding, null, null, null, false, null, (Function1<Object, Object>) scope -> {
                ((LazyListScope) scope).items(3, null, null, item);
                return Unit.INSTANCE;
            }, (ActionContext) c, 0, 510);
            // Read inside the scaffold content, so writing dialogFor recomposes this part and adds
            // or removes the dialog.
            String target = dialogFor.getValue();
            if (target != null) {
                // The first lambda runs when dismissal is requested, which the test triggers by
                // tapping outside the dialog.
                ComposeContainers.alertDialog((ActionContext) c, () -> {
                    dialogFor.setValue(null);
                    return Unit.INSTANCE;
                }, (Function2<Object, Object, Object>) (b, bch) -> {
                    ComposeUi.textButton((ActionContext) b, "Delete", () -> {
                        deleted++;
                        dialogFor.setValue(null);
                        return Unit.INSTANCE;
                    }, null, 0L, true);
                    return Unit.INSTANCE;
                }, null, null, null, (Function2<Object, Object, Object>) (t, tch) -> {
                    ComposeUi.text((ActionContext) t, "Delete " + target + "?", null, null);
                    return Unit.INSTANCE;
                }, null, 0L);
            }
            return Unit.INSTANCE;
        };
        Updater.a(null, topBar, null, null, null, 0, 0L, 0L, null, content, (dm1) composerObj, 0, 0);
        return Unit.INSTANCE;
    }

    /**
     * Unlike text(), this also matches an EditText and returns false instead of throwing, so it
     * can assert that a text is gone.
     */
    private static boolean hasText(View root, String text) {
        for (View view : views(root)) {
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks every ancestor, so a row inside the lazy list counts while the dialog, shown outside
     * the list, does not.
     */
    private static boolean inScrollView(View view) {
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof ScrollView) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void listInScaffoldOpensDialogOverIt() {
        ComposeHostView host = show(-1390287314, this::listScreen);

        assertTrue(hasText(host, "Wallets"));
        TextView row = text(host, "Wallet 1");
        assertTrue(inScrollView(row));
        // The click goes to the text's parent, the view that takes the button's click.
        assertTrue(((View) row.getParent()).performClick());
        shadowOf(Looper.getMainLooper()).idle();

        TextView title = text(host, "Delete Wallet 1?");
        assertTrue(!inScrollView(title));
        // Delete adds 1 to deleted and clears dialogFor, so the title goes while the list still
        // shows Wallet 2.
        assertTrue(((View) text(host, "Delete").getParent()).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, deleted);
        assertTrue(!hasText(host, "Delete Wallet 1?"));
        assertTrue(hasText(host, "Wallet 2"));

        // A tap outside the dialog, on its scrim, dismisses it.
        assertTrue(((View) text(host, "Wallet 2").getParent()).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        // A DOWN then UP at x 1, one pixel above the host's bottom edge, a point outside the
        // dialog; the dialog closes and deleted stays 1.
        host.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, host.getHeight() - 1f, 0));
        host.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1f, host.getHeight() - 1f, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!hasText(host, "Delete Wallet 2?"));
        assertEquals(1, deleted);
    }
    /** A row with a spacer given only a height before a text, a section and a surface of two rows each and a described switch. */
    private Object spacerAndSection(Object composerObj, Object changed) {
        ComposeUi.column((ActionContext) composerObj, null, Arrangement.Top, BiasAlignment.Start, col -> {
            ComposeUi.row(col, null, Arrangement.Start, BiasAlignment.CenterVertically, row -> {
                // The spacer gets only a height of 26, so along the row it has no width: the test
                // expects 0 wide by 26 high.
                ComposeUi.spacer(row, SizeElement.height(26f));
                ComposeUi.text(row, "Balance", null, null);
            });
            // Both section rows are texts in one section, and the surface below holds two more;
            // the test checks that each pair stacks.
            Material.section("Purchases", null, (Function2<Object, Object, Object>) (s, ch) -> {
                ComposeUi.text((ActionContext) s, "Upgrade plan", null, null);
                ComposeUi.text((ActionContext) s, "Purchase on the website", null, null);
                return Unit.INSTANCE;
            }, col, 0);
            Material.Surface(null, null, (Function2<Object, Object, Object>) (s, ch) -> {
                ComposeUi.text((ActionContext) s, "Sign in with Google", null, null);
                ComposeUi.text((ActionContext) s, "Check again", null, null);
                return Unit.INSTANCE;
            }, col, 0);
            // The semantics element carries the word Mute, which the test finds as the text of an
            // Android Switch.
            ComposeUi.checkable(col, TogglePayload.SWITCH, false, v -> Unit.INSTANCE,
                    new SemanticsElement(false, new DaoQueryFunction("Mute", (byte) 1)), true);
        });
        return Unit.INSTANCE;
    }

    @Test
    public void spacerMeasuresZeroOnAnAxisWithNoSizeSectionRowsStackAndSwitchShowsItsWord() {
        ComposeHostView host = show(-1390287315, this::spacerAndSection);
        shadowOf(Looper.getMainLooper()).idle();

        TextView balance = text(host, "Balance");
        View spacer = ((ViewGroup) balance.getParent()).getChildAt(0);
        assertEquals(0, spacer.getWidth());
        assertEquals(26, spacer.getHeight());
        assertTrue(balance.getWidth() > 0);
        int[] upgrade = new int[2];
        int[] website = new int[2];
        text(host, "Upgrade plan").getLocationInWindow(upgrade);
        text(host, "Purchase on the website").getLocationInWindow(website);
        // The lower row's top must be at or below the upper row's top plus its height, so the two
        // rows stack rather than overlap.
        assertTrue(website[1] >= upgrade[1] + text(host, "Upgrade plan").getHeight());
        text(host, "Sign in with Google").getLocationInWindow(upgrade);
        text(host, "Check again").getLocationInWindow(website);
        assertTrue(website[1] >= upgrade[1] + text(host, "Sign in with Google").getHeight());
        assertTrue(text(host, "Mute") instanceof android.widget.Switch);
    }

    /**
     * The movable group's key; changing it from A to B gives a group with a new key.
     */
    private final SnapshotMutableState<String> entry = SnapshotStates.mutableStateOf("A");

    /** NavHost's way: each entry in a movable group keyed by its id, remembering the entry it first met. */
    private Object keyedEntry(Object composerObj, Object changed) {
        ActionContext composer = (ActionContext) composerObj;
        // Keyed by the entry value, so for B there is no remembered value yet and B is stored; had
        // the group kept A's slots, the text would still read Entry A.
        composer.startMovableGroup(1553862716, entry.getValue());
        Object first = composer.rememberedValue();
        if (first == zd0.a) {
            first = entry.getValue();
            composer.updateRememberedValue(first);
        }
        ComposeUi.text(composer, "Entry " + first, null, null);
        composer.endMovableGroup();
        return Unit.INSTANCE;
    }

    @Test
    public void movableGroupOfAnotherKeyHasItsOwnState() {
        ComposeHostView host = show(-1390287316, this::keyedEntry);
        text(host, "Entry A");
        // After the write and idle the text must read Entry B, showing the new key started with
        // fresh state.
        entry.setValue("B");
        shadowOf(Looper.getMainLooper()).idle();
        text(host, "Entry B");
    }
}
