package unnamed;

/** The padding modifiers. */
public final class PaddingKt {
    /** WindowInsets.ime and WindowInsets.navigationBars. */
    public static final InsetsType m = InsetsType.IME;
    public static final InsetsType n = InsetsType.NAVIGATION_BARS;

    private PaddingKt() {
    }

    /** padding(PaddingValues). */
    public static ar2 H(Modifier modifier, Scope padding) {
        return (ar2) modifier.then(new PaddingValuesElement(padding));
    }

    /** padding(all). */
    public static ar2 I(Modifier modifier, float all) {
        return (ar2) modifier.then(new PaddingElement(all, all, all, all, true));
    }

    /** padding(horizontal, vertical). */
    public static ar2 J(Modifier modifier, float horizontal, float vertical) {
        return (ar2) modifier.then(new PaddingElement(horizontal, vertical, horizontal, vertical, true));
    }

    /** padding(horizontal, vertical) with defaults (bit 0 horizontal, bit 1 vertical: 0dp). */
    public static ar2 K(Modifier modifier, float horizontal, float vertical, int defaults) {
        return J(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    /** padding(start, top, end, bottom) with defaults (bits 0 to 3: 0dp). */
    public static ar2 M(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return (ar2) modifier.then(new PaddingElement((defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom, true));
    }

    /** windowInsetsPadding(insets). */
    public static ar2 S(Modifier modifier, InsetsType insets) {
        return (ar2) insets.padding(modifier);
    }

    /** The pager's page indicator: a row of pageCount dots, the current page's darker (see ComposeContainers). */
    public static void f(int pageCount, int currentPage, Modifier modifier, ActionContext composer, int changed,
            int defaults) {
        ComposeContainers.pageIndicator(composer, pageCount, currentPage, modifier);
    }

    /**
     * The transfer form's wallet pager: the AccountOption of the pager's page as a card (name over
     * balance), with the page dots under it.
     */
    public static void g(java.util.List options, rr0 state, Modifier modifier, boolean reverseLayout, ActionContext composer,
            int changed, int defaults) {
        PagerState pager = (PagerState) state;
        PaywallColors colors = (PaywallColors) composer.consume(Locals.PAYWALL_COLORS);
        composer.startReplaceGroup(-1371560331);
        ComposeUi.column(composer, modifier == null ? SizeKt.a : modifier, new SpacedAligned(8f, true, null), BiasAlignment.CenterHorizontally, c -> {
            ComposeContainers.pager(c, pager, Padding.paddingSymmetric(SizeKt.a, 16f, 0f, 0),
                    (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (scope, page, pc, flags) -> {
                        AccountOption option = (AccountOption) options.get((Integer) page);
                        ComposeUi.column((ActionContext) pc, Padding.paddingAll(SizeKt.a.then(new BackgroundElement(colors.surface, RoundedCornerShapeKt.a)), 16f),
                                new SpacedAligned(4f, true, null), BiasAlignment.Start, card -> {
                                    TextComposable.text(option.label, null, colors.textPrimary, TextUnits.sp(17), null, 0L, null, null, 0L, 0, false, 0, 0, null, card, 24576, 0, 262122);
                                    TextComposable.text(option.balance, null, colors.textSecondary, TextUnits.sp(15), null, 0L, null, null, 0L, 0, false, 0, 0, null, card, 24576, 0, 262122);
                                });
                        return kotlin.Unit.INSTANCE;
                    });
            ComposeContainers.pageIndicator(c, options.size(), pager.getCurrentPage(), null);
        });
        composer.endReplaceGroup();
    }

    /** Firestore's EncodedPath.encode: each segment followed by the separator, so paths sort as their segments do. */
    public static String v(ResourcePath path) {
        StringBuilder builder = new StringBuilder();
        for (String segment : path.segments) {
            for (int i = 0; i < segment.length(); i++) {
                char c = segment.charAt(i);
                if (c == '\u0000') {
                    builder.append("\u0001\u0010");
                } else if (c == '\u0001') {
                    builder.append("\u0001\u0011");
                } else {
                    builder.append(c);
                }
            }
            builder.append("\u0001\u0001");
        }
        return builder.toString();
    }
}
