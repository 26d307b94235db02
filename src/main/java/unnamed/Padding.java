/*
 * Gathers padding, sizing and inset modifiers under many names, plus two composables and a storage
 * error builder. Every numeric padding call ends in pad, which chains one rtl-aware PaddingElement
 * onto the given modifier. The Scope forms chain a PaddingValuesElement instead, and most of the
 * other names only forward to these. The defaults variants set a side to zero when its bit is set,
 * then forward. clickableLabel and walletCarousel each open a replace group on the composer before
 * their layout and close it after, so the start and end calls must stay paired.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** The padding and related modifiers under the names most screens use. */
public final class Padding {
    /** WindowInsets.systemBars, ime, and the insets a sheet pads its content by (navigation bars). */
    public static final InsetsType systemBars = InsetsType.SYSTEM_BARS;
    public static final InsetsType ime = InsetsType.IME;
    public static final InsetsType DEFAULT_INSETS = InsetsType.NAVIGATION_BARS;
    /** fillMaxWidth, fillMaxSize and wrapContentHeight. */
    public static final FillElement fillWidth = SizeKt.a;
    public static final FillElement fullWidth = SizeKt.a;
    public static final FillElement footerFill = SizeKt.a;
    public static final FillElement defaultConstraint = SizeKt.a;
    public static final FillElement contentFill = SizeKt.b;
    public static final WrapContentElement wrapHeight = new WrapContentElement(true);

    private Padding() {
    }

    /**
     * The last argument is always true, so start and end follow the layout direction; the cast
     * holds only when then returns a UiModifier.
     */
    private static UiModifier pad(Modifier modifier, float start, float top, float end, float bottom) {
        return (UiModifier) modifier.then(new PaddingElement(start, top, end, bottom, true));
    }

    /** modifier followed by other. */
    public static UiModifier then(Modifier modifier, Modifier other) {
        return (UiModifier) modifier.then(other);
    }

    public static UiModifier combine(Modifier modifier, Modifier other) {
        return then(modifier, other);
    }

    public static UiModifier constrain(Modifier modifier, Modifier constraint) {
        return then(modifier, constraint);
    }

    /** padding(PaddingValues). */
    public static UiModifier padding(Modifier modifier, Scope padding) {
        return (UiModifier) modifier.then(new PaddingValuesElement(padding));
    }

    public static UiModifier align(Modifier modifier, Scope padding) {
        return padding(modifier, padding);
    }

    public static UiModifier scoped(Modifier modifier, Scope padding) {
        return padding(modifier, padding);
    }

    public static UiModifier scopedModifier(Modifier modifier, Scope padding) {
        return padding(modifier, padding);
    }

    public static UiModifier withPadding(Modifier modifier, Scope padding) {
        return padding(modifier, padding);
    }

    /** padding(all). */
    public static UiModifier paddingAll(Modifier modifier, float all) {
        return pad(modifier, all, all, all, all);
    }

    /** padding(horizontal, vertical). */
    public static UiModifier symmetric(Modifier modifier, float horizontal, float vertical) {
        return pad(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static UiModifier paddingXY(Modifier modifier, float horizontal, float vertical) {
        return symmetric(modifier, horizontal, vertical);
    }

    public static UiModifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return symmetric(modifier, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with defaults (bit 0 horizontal, bit 1 vertical: 0dp). */
    public static UiModifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        // Each set bit zeroes its side before delegating: defaults 2 with (8, 4) gives horizontal
        // 8 and vertical 0, that is padding 8, 0, 8, 0.
        return symmetric(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    public static UiModifier padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    public static UiModifier paddingDp(Modifier modifier, float horizontal, float vertical, int defaults) {
        return paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    /** padding(start, top, end, bottom). */
    public static UiModifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return pad(modifier, start, top, end, bottom);
    }

    /** padding(start, top, end, bottom) with defaults (bits 0 to 3: 0dp). */
    public static UiModifier only(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        // Bits map start 1, top 2, end 4, bottom 8: defaults 5 with (4, 6, 8, 10) gives 0, 6, 0,
        // 10.
        return pad(modifier, (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom);
    }

    public static UiModifier paddingEach(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return only(modifier, start, top, end, bottom, defaults);
    }

    public static UiModifier paddingSides(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return only(modifier, start, top, end, bottom, defaults);
    }

    /** PaddingValues(start, top, end, bottom) with defaults (bits 0 to 3: 0dp). */
    public static EdgePadding paddingValues(float start, float top, float end, float bottom, int defaults) {
        // Uses the same bit mapping as only, but returns an EdgePadding value rather than a
        // modifier.
        return new EdgePadding((defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom);
    }

    /** calculateStartPadding and calculateEndPadding. */
    public static float startPadding(Scope padding, Direction direction) {
        // Start is the left edge only in Ltr, and any other direction reads the right edge. For
        // PaddingValues(2, 0, 6, 0) in Rtl, calculateRightPadding returns start, which is 2.
        return direction == Direction.Ltr ? padding.calculateLeftPadding(direction) : padding.calculateRightPadding(direction);
    }

    public static float endPadding(Scope padding, Direction direction) {
        return direction == Direction.Ltr ? padding.calculateRightPadding(direction) : padding.calculateLeftPadding(direction);
    }

    /** windowInsetsPadding(insets). */
    public static UiModifier withInsets(Modifier modifier, InsetsType insets) {
        // The insets object builds the modifier itself; the cast requires that result to be a
        // UiModifier.
        return (UiModifier) insets.padding(modifier);
    }

    /**
     * A category's label: its icon on a round patch of its colour, then its name; a tap runs
     * onClick, when there is one.
     */
    public static void clickableLabel(String icon, long color, String label, LabelStyle style, Function0<?> onClick,
            ActionContext composer, int changed, int defaults) {
        composer.startReplaceGroup(-1450131726);
        // Padding is applied first, so any click handler added below wraps the already padded
        // modifier.
        Modifier row = paddingSymmetric(SizeKt.a, 16f, 0f);
        // A null onClick leaves the row without a click handler.
        if (onClick != null) {
            row = ClickableKt.r(row, true, null, null, onClick, 14);
        }
        ComposeUi.row(composer, row, Arrangement.Start, BiasAlignment.CenterVertically, c -> {
            // The icon text is centred in a box whose modifier carries the category colour, and a
            // spacer then separates the box from the label.
            ComposeUi.box(c, BackgroundKt.j(SizeKt.j(xq2.a, 40f), color, RoundedCornerShapeKt.a), BiasAlignment.Center, false,
                    inner -> ComposeUi.text(inner, icon, null, null));
            ComposeUi.spacer(c, SizeKt.n(12f));
            ComposeUi.text(c, label, null, null);
        });
        composer.endReplaceGroup();
    }

    /**
     * The wallets as a pager of cards (name over balance) on the pager's page; when the user may
     * pick another wallet, arrows either side move the pager and dots show where it is.
     */
    public static void walletCarousel(java.util.List<WalletItem> items, WalletPagerState pagerState, Modifier modifier,
            boolean userScrollEnabled, ActionContext composer, int changed, int defaults) {
        composer.startReplaceGroup(1193722617);
        PagerState state = (PagerState) pagerState;
        kotlinx.coroutines.CoroutineScope scope = Effects.rememberCoroutineScope(composer);
        // page is read once per composition. The arrow lambdas capture it, so each tap scrolls
        // relative to the page shown when this composition ran.
        int page = state.getCurrentPage();
        // Arrows and dots appear only when scrolling is enabled and there are at least two
        // wallets; with one wallet or none, only the pager is drawn.
        boolean canMove = userScrollEnabled && items.size() > 1;
        // A null modifier falls back to SizeKt.a alone; otherwise SizeKt.a is chained after the
        // caller's modifier.
        ComposeUi.column(composer, modifier == null ? SizeKt.a : modifier.then(SizeKt.a), Arrangement.Top, BiasAlignment.CenterHorizontally, c -> {
            ComposeUi.row(c, paddingSymmetric(SizeKt.a, 16f, 0f), Arrangement.Start, BiasAlignment.CenterVertically, row -> {
                if (canMove) {
                    // The last argument enables the button only past the first page, so it never
                    // scrolls to page -1.
                    ComposeUi.textButton(row, "\u2039", () -> scrollTo(scope, state, page - 1), null, 0L, page > 0);
                }
                // The pager takes the row's remaining width through weight 1 with fill true,
                // between the two arrows. Each page index it passes in picks the wallet to draw.
                ComposeContainers.pager(row, state, RowWeights.INSTANCE.weight(xq2.a, 1f, true), userScrollEnabled,
                        (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (pagerScope, index, pc, flags) -> {
                            // The index arrives boxed as an Integer and must be below
                            // items.size(), or get throws.
                            WalletItem item = items.get((Integer) index);
                            ComposeUi.surface((ActionContext) pc, paddingAll(SizeKt.a, 4f), RoundedCornerShapeKt.a(14f), 0L, null,
                                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (sc, sflags) -> {
                                        ComposeUi.column((ActionContext) sc, paddingAll(SizeKt.a, 12f), Arrangement.Top, BiasAlignment.Start, card -> {
                                            ComposeUi.text(card, item.name, null, null);
                                            ComposeUi.text(card, item.balance, null, null);
                                        });
                                        return kotlin.Unit.INSTANCE;
                                    });
                            return kotlin.Unit.INSTANCE;
                        });
                if (canMove) {
                    // Enabled only before the last page: with 3 wallets on page 2, 2 < 2 is false,
                    // so the button is disabled.
                    ComposeUi.textButton(row, "\u203a", () -> scrollTo(scope, state, page + 1), null, 0L, page < items.size() - 1);
                }
            });
            if (canMove) {
                // Draws one dot per wallet and marks the page captured above.
                ComposeContainers.pageIndicator(c, items.size(), page, paddingAll(xq2.a, 4f));
            }
        });
        composer.endReplaceGroup();
    }

    /**
     * Launches the scroll on the remembered scope with offset fraction 0 and returns at once;
     * scrollToPage suspends inside that coroutine, so the click handler never waits.
     */
    private static kotlin.Unit scrollTo(kotlinx.coroutines.CoroutineScope scope, PagerState state, int page) {
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (s, continuation) -> state.scrollToPage(page, 0f, continuation));
        return kotlin.Unit.INSTANCE;
    }

    /** DataStore's error for a file that cannot be opened: reported against its parent directory. */
    public static java.io.IOException storageError(String parent, java.io.FileNotFoundException cause) {
        // A null parent skips the file check; the message then says "does not exist" and prints
        // null as the directory.
        java.io.File directory = parent == null ? null : new java.io.File(parent);
        // Only existence is checked, so any existing directory is reported as not writable.
        String reason = directory == null || !directory.exists() ? "does not exist" : "is not writable";
        return new java.io.IOException("Unable to write to the data file: its directory " + parent + " " + reason, cause);
    }
}
