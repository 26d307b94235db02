package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The leaf and container composables of the UI stand-in. Each emits its layout node through the
 * composer the way the screens' own inlined layouts do (node group, then the measure policy,
 * locals, key hash, modifier and payload through Updater.set) inside a group of its own key;
 * ComposeHostView's renderer turns the nodes into Android views. The screens' spellings (TextKt,
 * TextComposable, Material...) call these.
 */
public final class ComposeUi {
    private ComposeUi() {
    }

    /** The content of a container, emitted inside its node. */
    public interface Content {
        void emit(ActionContext composer);
    }

    /** Emits one layout node with content inside it. */
    public static void node(ActionContext composer, Object policy, Object modifier, Object payload, Content content) {
        Object materialized = jm2.y(composer, modifier == null ? xq2.a : modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeUiNodeConstructor.g0);
        } else {
            composer.useNode();
        }
        Updater.l(in2.v, composer, policy);
        Updater.l(in2.u, composer, composer.currentLocalMap());
        Updater.k(composer);
        Updater.l(in2.f, composer, materialized);
        Updater.l(LayoutNode.SetPayload, composer, payload);
        if (content != null) {
            content.emit(composer);
        }
        composer.end(true);
    }

    /** Runs a composable lambda of no receiver: () -> Unit. */
    @SuppressWarnings("unchecked")
    public static void invoke(Object lambda, ActionContext composer) {
        if (lambda != null) {
            ((Function2<Object, Object, Object>) lambda).invoke(composer, 0);
        }
    }

    /** Runs a composable lambda with a receiver scope: Scope.() -> Unit. */
    @SuppressWarnings("unchecked")
    public static void invoke(Object lambda, Object scope, ActionContext composer) {
        if (lambda != null) {
            ((Function3<Object, Object, Object, Object>) lambda).invoke(scope, composer, 0);
        }
    }

    /** AndroidView: the view factory makes for this node, update run on it after each pass. */
    public static void androidView(ActionContext composer, Function1<android.content.Context, ? extends android.view.View> factory,
            Object modifier, Function1<android.view.View, ?> update) {
        composer.startReplaceGroup(-1783766393);
        node(composer, null, modifier, new ViewPayload(factory, update), null);
        composer.endReplaceGroup();
    }

    // ---- containers ----

    public static void column(ActionContext composer, Object modifier, VerticalArrangement arrangement, HorizontalAlignment alignment, Content content) {
        composer.startReplaceGroup(-1323940314);
        node(composer, ColumnKt.a(arrangement, alignment, composer, 0), modifier, null, content);
        composer.endReplaceGroup();
    }

    public static void row(ActionContext composer, Object modifier, HorizontalArrangement arrangement, VerticalAlignment alignment, Content content) {
        composer.startReplaceGroup(693286680);
        node(composer, RowKt.a(arrangement, alignment, composer, 0), modifier, null, content);
        composer.endReplaceGroup();
    }

    public static void box(ActionContext composer, Object modifier, py alignment, boolean propagateMinConstraints,
            Content content) {
        composer.startReplaceGroup(733328855);
        node(composer, BoxKt.c(alignment, propagateMinConstraints), modifier, null, content);
        composer.endReplaceGroup();
    }

    /** Surface / Card: a box drawn with colour (0 = none) and a border (null = none), its content on top. */
    public static void surface(ActionContext composer, Object modifier, Object shape, long color, BorderElement border,
            Object content) {
        composer.startReplaceGroup(-513881741);
        Modifier decorated = (Modifier) (modifier == null ? xq2.a : modifier);
        if (color != 0L) {
            decorated = decorated.then(new BackgroundElement(color, shape));
        }
        if (border != null) {
            decorated = decorated.then(border);
        }
        if (shape != null) {
            decorated = decorated.then(new ClipElement(shape));
        }
        node(composer, BoxKt.c(BiasAlignment.TopStart, true), decorated, null, c -> invoke(content, c));
        composer.endReplaceGroup();
    }

    // ---- leaves ----

    public static void spacer(ActionContext composer, Object modifier) {
        composer.startReplaceGroup(-72882467);
        node(composer, SpacerPolicy.INSTANCE, modifier, null, null);
        composer.endReplaceGroup();
    }

    public static void text(ActionContext composer, String text, Object modifier, TextPayload payload) {
        composer.startReplaceGroup(-1507651931);
        // A text of no colour takes the theme's text colour (as Material's content colour).
        long themed = ((AppColors) composer.consume(AppColors.local)).textColor;
        TextPayload p = payload != null ? payload : new TextPayload(text, 0L, 0L, false, Integer.MAX_VALUE, 1);
        if (p.color == 0L || NodeRenderer.isUnspecified(p.color)) {
            p = new TextPayload(p.text, themed, p.fontSize, p.bold, p.maxLines, p.overflow);
        }
        node(composer, null, modifier, p, null);
        composer.endReplaceGroup();
    }

    public static void field(ActionContext composer, Object modifier, FieldPayload payload) {
        composer.startReplaceGroup(-1146519546);
        node(composer, null, modifier, payload, null);
        composer.endReplaceGroup();
    }

    /** Whether the content is an icon button's: its icons show a word there (see image). */
    static final CompositionLocal IN_ICON_BUTTON = new CompositionLocal(() -> Boolean.FALSE);

    /**
     * An icon or image: a placeholder drawable, sized by the modifier (24dp when it gives none). In
     * an icon button, which has no word of its own, it shows its word instead: its content
     * description, else its name ("Filled.Search": Search), 8dp clear of the button's edges.
     */
    public static void image(ActionContext composer, Object source, String contentDescription, Object modifier, long tint) {
        composer.startReplaceGroup(-1142959010);
        String word = contentDescription != null ? contentDescription
                : source instanceof Painter && ((Painter) source).name != null
                        ? ((Painter) source).name.substring(((Painter) source).name.lastIndexOf('.') + 1) : null;
        if (word != null && !word.isEmpty() && Boolean.TRUE.equals(composer.consume(IN_ICON_BUTTON))) {
            text(composer, word, new PaddingElement(8f, 0f, 8f, 0f, true), new TextPayload(word, tint, 0L, false, 1, 1));
            composer.endReplaceGroup();
            return;
        }
        Modifier m = (Modifier) (modifier == null ? xq2.a : modifier);
        if (contentDescription != null) {
            m = m.then(new SemanticsElement(false, receiver -> {
                ScopeProperties.setDescription((PropertyScope) receiver, contentDescription);
                ScopeProperties.setRole((PropertyScope) receiver, 5);
                return kotlin.Unit.INSTANCE;
            }));
        }
        node(composer, null, m, new ImagePayload(source, contentDescription, tint), null);
        composer.endReplaceGroup();
    }

    public static void toggle(ActionContext composer, Object modifier, TogglePayload payload) {
        composer.startReplaceGroup(1443198456);
        node(composer, null, modifier, payload, null);
        composer.endReplaceGroup();
    }

    public static void divider(ActionContext composer, Object modifier, float thickness, long color, boolean vertical) {
        composer.startReplaceGroup(75144485);
        Modifier m = (Modifier) (modifier == null ? xq2.a : modifier);
        m = vertical ? m.then(new FillElement(FillElement.VERTICAL, 1f)).then(SizeElement.width(thickness))
                : m.then(new FillElement(FillElement.HORIZONTAL, 1f)).then(SizeElement.height(thickness));
        node(composer, null, m, new DividerPayload(thickness, color, vertical), null);
        composer.endReplaceGroup();
    }

    // ---- controls ----

    /**
     * A button: a clickable row (its content is RowScope.() -> Unit) padded like Material's
     * buttons, drawn with container colour (0 = none).
     */
    public static void button(ActionContext composer, Function0<?> onClick, Object modifier, boolean enabled,
            long containerColor, Object shape, Object content) {
        composer.startReplaceGroup(-2026233185);
        Modifier m = (Modifier) (modifier == null ? xq2.a : modifier);
        m = m.then(new SizeElement(58f, 40f, Float.NaN, Float.NaN));
        if (containerColor != 0L) {
            m = m.then(new BackgroundElement(containerColor, shape));
        }
        m = m.then(new ClickableElement(enabled, null, 0, onClick)).then(new PaddingElement(24f, 8f, 24f, 8f, true));
        node(composer, RowKt.a(Arrangement.Center, BiasAlignment.CenterVertically, composer, 0), m, null,
                c -> invoke(content, RowWeights.INSTANCE, c));
        composer.endReplaceGroup();
    }

    /** A text button: button without a container colour, its label as its only content. */
    public static void textButton(ActionContext composer, String label, Function0<?> onClick, Object modifier,
            long color, boolean enabled) {
        composer.startReplaceGroup(-1775253093);
        Modifier m = (Modifier) (modifier == null ? xq2.a : modifier);
        m = m.then(new SizeElement(58f, 40f, Float.NaN, Float.NaN)).then(new ClickableElement(enabled, null, 0, onClick))
                .then(new PaddingElement(12f, 8f, 12f, 8f, true));
        node(composer, RowKt.a(Arrangement.Center, BiasAlignment.CenterVertically, composer, 0), m, null,
                c -> text(c, label, null, new TextPayload(label, color, 0L, false, Integer.MAX_VALUE, 1)));
        composer.endReplaceGroup();
    }

    /** An icon button: a clickable box of at least 48dp centring its content (() -> Unit), its icons shown as words. */
    @SuppressWarnings("unchecked")
    public static void iconButton(ActionContext composer, Function0<?> onClick, Object modifier, boolean enabled,
            Object content) {
        composer.startReplaceGroup(-1460425931);
        Modifier m = (Modifier) (modifier == null ? xq2.a : modifier);
        m = m.then(new SizeElement(48f, 48f, Float.NaN, Float.NaN)).then(new ClickableElement(enabled, null, 0, onClick));
        node(composer, BoxKt.c(BiasAlignment.Center, false), m, null, c -> CompositionLocal.provide(
                new ProvidedValue[]{IN_ICON_BUTTON.provides(Boolean.TRUE)}, (Function2<Object, Object, ?>) (pc, ch) -> {
                    invoke(content, (ActionContext) pc);
                    return kotlin.Unit.INSTANCE;
                }, c));
        composer.endReplaceGroup();
    }

    /** Checkbox and Switch: onCheckedChange gets the new state; null leaves the control to a parent. */
    public static void checkable(ActionContext composer, int kind, boolean checked, Function1<?, ?> onCheckedChange,
            Object modifier, boolean enabled) {
        toggle(composer, modifier, new TogglePayload(kind, checked, enabled, onCheckedChange, null));
    }

    public static void radioButton(ActionContext composer, boolean selected, Function0<?> onClick, Object modifier,
            boolean enabled) {
        toggle(composer, modifier, new TogglePayload(TogglePayload.RADIO, selected, enabled, null, onClick));
    }

    /** Bit index of the default mask of a call: true when that parameter took its default. */
    public static boolean isDefault(int defaultMask, int index) {
        return (defaultMask & 1 << index) != 0;
    }
}
