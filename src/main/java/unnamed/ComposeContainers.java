/*
 * Builds container and overlay composables from ComposeUi nodes. Lazy lists and grids first run
 * their content against an Intervals recorder, then emit every recorded item inside a scrolling
 * column, row or grid of rows. A pager emits only its current page, while the scaffold, top bar
 * and card arrange their slots in boxes, rows and columns. Dialogs, sheets, menus and snackbars
 * all go through overlay, which emits a column node carrying an OverlayPayload. The remember
 * helpers store a new state the first time rememberedValue returns zd0.a and hand back that same
 * object on later passes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The container and overlay composables of the UI stand-in, on ComposeUi's nodes: lazy lists and
 * grids compose all their items in a scrolling column, a pager its current page, a scaffold its
 * bars around its content, and dialogs, sheets, menus and snackbars emit an OverlayPayload node
 * that the renderer shows over the host's content. The screens' spellings call these.
 */
public final class ComposeContainers {
    private ComposeContainers() {
    }

    /** LazyItemScope / LazyGridItemScope: what an item may add to its modifiers (nothing here). */
    public static final LazyItemScope ITEM_SCOPE = new LazyItemScope() {
    };

    /** The items a lazy list or grid's content adds, in order. */
    static final class Intervals implements LazyListScope, LazyGridScope {
        /**
         * The three lists run in parallel, so entry i of keys, contents and indexes describes one
         * item. indexes holds -1 for single items and the position for entries added by
         * items(...). That value tells emit which function shape to call.
         */
        final List<Object> keys = new ArrayList<>();
        final List<Object> contents = new ArrayList<>();
        final List<Integer> indexes = new ArrayList<>();

        @Override
        public void item(Object key, Object contentType, Function3<Object, Object, Object, Object> content) {
            // A single item records index -1, so emit calls it as a Function3 with no position.
            add(key, content, -1);
        }

        @Override
        public void items(int count, Function1<Object, Object> key, Function1<Object, Object> contentType,
                Function4<Object, Object, Object, Object, Object> itemContent) {
            for (int i = 0; i < count; i++) {
                // Each of the count entries shares itemContent and is told apart by its index. key
                // is asked for position i, so items(3, ...) records indexes 0, 1 and 2.
                add(key != null ? key.invoke(i) : null, itemContent, i);
            }
        }

        @Override
        public void stickyHeader(Object key, Object contentType, Function3<Object, Object, Object, Object> content) {
            // A sticky header is stored exactly like item(), so it is emitted in order with the
            // rest.
            add(key, content, -1);
        }

        @Override
        public void item(Object key, Function1<Object, Object> span, Object contentType,
                Function3<Object, Object, Object, Object> content) {
            // The span function is dropped, so every grid item takes one cell.
            add(key, content, -1);
        }

        @Override
        public void items(int count, Function1<Object, Object> key, Function2<Object, Object, Object> span,
                Function1<Object, Object> contentType, Function4<Object, Object, Object, Object, Object> itemContent) {
            // The span is dropped and the call goes to the list form, so grid items land in the
            // same three lists.
            items(count, key, contentType, itemContent);
        }

        private void add(Object key, Object content, int index) {
            keys.add(key);
            contents.add(content);
            indexes.add(index);
        }

        int size() {
            return contents.size();
        }

        /** Emits the i-th item in a group keyed by its key (or its position). */
        @SuppressWarnings("unchecked")
        void emit(int i, ActionContext composer) {
            Object key = keys.get(i);
            // The group key is the item key's hash, or 31 * i + 7 when no key was given. Item 2
            // with no key, for example, uses 69. The key object is passed as well.
            composer.startMovableGroup(key != null ? key.hashCode() : 31 * i + 7, key);
            int index = indexes.get(i);
            // A negative index means a Function3 (scope, composer, changed). Otherwise the content
            // is a Function4 that receives the position as its second argument.
            if (index < 0) {
                ((Function3<Object, Object, Object, Object>) contents.get(i)).invoke(ITEM_SCOPE, composer, 0);
            } else {
                ((Function4<Object, Object, Object, Object, Object>) contents.get(i)).invoke(ITEM_SCOPE, index, composer, 0);
            }
            // Closes the movable group opened above, keeping starts and ends paired for every
            // item.
            composer.endMovableGroup();
        }
    }

    private static Modifier orCompanion(Object modifier) {
        // A null modifier is replaced by xq2.a, so callers can always chain then() on the result.
        return (Modifier) (modifier == null ? xq2.a : modifier);
    }

    private static Modifier withPadding(Modifier modifier, Object contentPadding) {
        // Padding is added only when contentPadding is a Scope. Any other value, including null,
        // leaves the modifier as it is.
        return contentPadding instanceof Scope ? modifier.then(new PaddingValuesElement((Scope) contentPadding)) : modifier;
    }

    // ---- lazy lists and grids ----

    /** rememberLazyListState(). */
    public static LazyListState rememberLazyListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset,
            ActionContext composer) {
        Object remembered = composer.rememberedValue();
        // The first pass builds the state from the given index and offset and stores it. Later
        // passes return that same object and ignore the arguments.
        if (remembered == zd0.a) {
            remembered = new LazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset);
            composer.updateRememberedValue(remembered);
        }
        return (LazyListState) remembered;
    }

    /**
     * LazyColumn / LazyRow: every item composed, in a scrolling column (row); the state keeps the
     * scroll offset. content is LazyListScope.() -> Unit.
     */
    public static void lazyList(ActionContext composer, Object modifier, LazyListState state, Object contentPadding,
            boolean vertical, Object arrangement, Object alignment, boolean userScrollEnabled, Function1<?, ?> content) {
        // This replace group pairs with the endReplaceGroup at the end, and the remembered
        // fallback state lives inside it.
        composer.startReplaceGroup(-1404675413);
        // A null state falls back to one remembered at item 0, offset 0.
        if (state == null) {
            state = rememberLazyListState(0, 0, composer);
        }
        @SuppressWarnings("unchecked")
        Function1<Object, Object> build = (Function1<Object, Object>) content;
        Intervals intervals = new Intervals();
        if (build != null) {
            // Running content now fills intervals before the node exists. The node's child lambda
            // then replays every item in recorded order.
            build.invoke(intervals);
        }
        // The scroll element carries the state's scroll, so the offset survives recomposition.
        // Content padding, if any, is chained after it.
        Modifier m = withPadding(orCompanion(modifier).then(new ScrollElement(state.getScroll(), vertical, userScrollEnabled)),
                contentPadding);
        // Arrangement and alignment count only when their runtime type fits the direction.
        // Anything else, including null, falls back to Top and Start for a column, or Start and
        // Top for a row.
        Object policy = vertical
                ? ColumnKt.a(arrangement instanceof VerticalArrangement ? (VerticalArrangement) arrangement : Arrangement.Top,
                        alignment instanceof HorizontalAlignment ? (HorizontalAlignment) alignment : BiasAlignment.Start, composer, 0)
                : RowKt.a(arrangement instanceof HorizontalArrangement ? (HorizontalArrangement) arrangement : Arrangement.Start,
                        alignment instanceof VerticalAlignment ? (VerticalAlignment) alignment : BiasAlignment.Top, composer, 0);
        // The state rides along as the node's payload. Each pass composes every item, whatever the
        // scroll position.
        ComposeUi.node(composer, policy, m, state, c -> {
            for (int i = 0; i < intervals.size(); i++) {
                intervals.emit(i, c);
            }
        });
        composer.endReplaceGroup();
    }

    /**
     * LazyVerticalGrid: every item composed, in rows of columns.count cells of equal weight inside
     * a scrolling column. content is LazyGridScope.() -> Unit.
     */
    public static void lazyGrid(ActionContext composer, GridCells columns, Object modifier, LazyListState state,
            Object contentPadding, Object verticalArrangement, Object horizontalArrangement, Function1<?, ?> content) {
        // This replace group pairs with the endReplaceGroup at the end.
        composer.startReplaceGroup(1485410512);
        if (state == null) {
            state = rememberLazyListState(0, 0, composer);
        }
        @SuppressWarnings("unchecked")
        Function1<Object, Object> build = (Function1<Object, Object>) content;
        Intervals intervals = new Intervals();
        if (build != null) {
            build.invoke(intervals);
        }
        // The column count is at least 1, so a null columns or a count of 0 still gives one cell
        // per row and the row loop always advances.
        int count = Math.max(1, columns != null ? columns.columnCount() : 1);
        Modifier m = withPadding(orCompanion(modifier).then(new ScrollElement(state.getScroll(), true, true)), contentPadding);
        VerticalArrangement vertical = verticalArrangement instanceof VerticalArrangement ? (VerticalArrangement) verticalArrangement : Arrangement.Top;
        HorizontalArrangement horizontal = horizontalArrangement instanceof HorizontalArrangement ? (HorizontalArrangement) horizontalArrangement : Arrangement.Start;
        // The outer column walks the items count at a time. With 7 items and 3 columns, rows start
        // at items 0, 3 and 6.
        ComposeUi.node(composer, ColumnKt.a(vertical, BiasAlignment.Start, composer, 0), m, state, c -> {
            for (int start = 0; start < intervals.size(); start += count) {
                // first and cell copy the loop variables because the lambdas need effectively
                // final values.
                int first = start;
                // Each row's group is keyed by the index of its first item.
                c.startReplaceGroup(start);
                ComposeUi.row(c, SizeKt.a, horizontal, BiasAlignment.Top, r -> {
                    for (int i = first; i < first + count; i++) {
                        int cell = i;
                        // Cells are keyed -1, -2, -3 and so on by their place in the row (i %
                        // count), so every row reuses the same cell keys.
                        r.startReplaceGroup(-1 - i % count);
                        // Every cell has weight 1 with fill, so the cells split the row's width
                        // equally.
                        ComposeUi.box(r, new WeightedNodeElement(1f, true), BiasAlignment.TopStart, false,
                                b -> {
                                    // Cells past the last item stay empty boxes, which keeps the
                                    // final row's cells the same width. With 7 items and 3
                                    // columns, the last row holds item 6 and two empty cells.
                                    if (cell < intervals.size()) {
                                        intervals.emit(cell, b);
                                    }
                                });
                        r.endReplaceGroup();
                    }
                });
                c.endReplaceGroup();
            }
        });
        composer.endReplaceGroup();
    }

    // ---- pager ----

    /** rememberPagerState(initialPage, pageCount): the page count lambda is refreshed each pass. */
    @SuppressWarnings("unchecked")
    public static PagerState rememberPagerState(int initialPage, Function0<?> pageCount, ActionContext composer) {
        Object remembered = composer.rememberedValue();
        PagerState state;
        // The state is created once, on the first pass, from initialPage and the count lambda.
        if (remembered == zd0.a) {
            state = new PagerState(initialPage, (Function0<Integer>) pageCount);
            composer.updateRememberedValue(state);
        } else {
            state = (PagerState) remembered;
        }
        // The count lambda is replaced on every pass, so a new lambda takes effect without making
        // a new state.
        state.setPageCountProvider((Function0<Integer>) pageCount);
        return state;
    }

    /**
     * HorizontalPager / VerticalPager: shows the current page across the pager's full width, and a
     * horizontal swipe moves it a page (its node carries the state for the renderer) unless user
     * scrolling is off. pageContent is PagerScope.(page) -> Unit.
     */
    public static void pager(ActionContext composer, PagerState state, Object modifier, Object pageContent) {
        // The short form always allows user scrolling.
        pager(composer, state, modifier, true, pageContent);
    }

    @SuppressWarnings("unchecked")
    public static void pager(ActionContext composer, PagerState state, Object modifier, boolean userScrollEnabled,
            Object pageContent) {
        composer.startReplaceGroup(-1677736225);
        // Page and count are read here, once per pass, and captured by the child lambda.
        int page = state.getCurrentPage();
        int count = state.getPageCount();
        // The state goes on the node only when user scrolling is on. Otherwise the payload is
        // null.
        ComposeUi.node(composer, BoxKt.c(BiasAlignment.TopStart, false), orCompanion(modifier).then(SizeKt.a),
                userScrollEnabled ? state : null, c -> {
            // An out-of-range page, such as any page when the count is 0, leaves the box empty.
            if (page >= 0 && page < count) {
                // The movable group is keyed by the page number, so a page change swaps to a
                // different group.
                c.startMovableGroup(page, page);
                ((Function4<Object, Object, Object, Object, Object>) pageContent).invoke(ITEM_SCOPE, page, c, 0);
                c.endMovableGroup();
            }
        });
        composer.endReplaceGroup();
    }

    /** A row of pageCount 8dp dots 8dp apart; the current page's dot dark, the others light. */
    public static void pageIndicator(ActionContext composer, int pageCount, int currentPage, Object modifier) {
        composer.startReplaceGroup(-1150622587);
        // Dots sit 8dp apart through SpacedAligned, centred vertically in the row.
        ComposeUi.row(composer, modifier, new SpacedAligned(8f, true, null), BiasAlignment.CenterVertically, row -> {
            for (int i = 0; i < pageCount; i++) {
                // The ARGB values are shifted into the high 32 bits, the same packing as
                // Colors.fromArgb. A currentPage outside 0 to pageCount - 1 leaves every dot
                // light.
                long color = (i == currentPage ? 0xFF1C1B1FL : 0xFFCAC4D0L) << 32;
                ComposeUi.spacer(row, SizeElement.size(8f, 8f).then(new BackgroundElement(color, RoundedCornerShapeKt.a)));
            }
        });
        composer.endReplaceGroup();
    }

    // ---- scaffold and bars ----

    /** The PaddingValues a scaffold gives its content: the bars sit outside it, so none. */
    public static final PaddingValues NO_PADDING = new PaddingValues(0f);

    /**
     * Scaffold, filling the room it is given: the top bar, the content (taking the height left) and
     * the bottom bar in a column, the floating action button at the bottom end and the snackbar host
     * at the bottom over it. content is (PaddingValues) -> Unit.
     */
    public static void scaffold(ActionContext composer, Object modifier, Object topBar, Object bottomBar,
            Object snackbarHost, Object floatingActionButton, long containerColor, Object content) {
        composer.startReplaceGroup(-1219521777);
        Modifier m = orCompanion(modifier).then(SizeKt.b);
        // A container colour of 0, or one NodeRenderer treats as unspecified, draws no background.
        if (containerColor != 0L && !NodeRenderer.isUnspecified(containerColor)) {
            m = m.then(new BackgroundElement(containerColor, null));
        }
        ComposeUi.box(composer, m, BiasAlignment.TopStart, false, box -> {
            // The top bar, content and bottom bar are stacked in a column.
            ComposeUi.column(box, SizeKt.b, Arrangement.Top, BiasAlignment.Start, col -> {
                ComposeUi.invoke(topBar, col);
                // The content box has weight 1 with fill, so it takes whatever height the bars
                // leave. Its content always receives NO_PADDING.
                ComposeUi.box(col, SizeKt.a.then(new WeightedNodeElement(1f, true)), BiasAlignment.TopStart, false,
                        inner -> ComposeUi.invoke(content, NO_PADDING, inner));
                ComposeUi.invoke(bottomBar, col);
            });
            // The FAB and snackbar host come after the column in the same box, so they are drawn
            // over it. Each places itself through BoxChildDataElement. Either is skipped when
            // null.
            if (floatingActionButton != null) {
                // 16dp padding on every side keeps the FAB off the bottom-end corner.
                ComposeUi.box(box, new BoxChildDataElement(BiasAlignment.BottomEnd).then(new PaddingElement(16f, 16f, 16f, 16f, true)),
                        BiasAlignment.Center, false, fab -> ComposeUi.invoke(floatingActionButton, fab));
            }
            if (snackbarHost != null) {
                ComposeUi.box(box, new BoxChildDataElement(BiasAlignment.BottomCenter), BiasAlignment.Center, false,
                        host -> ComposeUi.invoke(snackbarHost, host));
            }
        });
        composer.endReplaceGroup();
    }

    /**
     * TopAppBar / CenterAlignedTopAppBar: a 64dp row of the navigation icon, the title (taking the
     * width left, centred when centered) and the actions (RowScope.() -> Unit).
     */
    public static void topAppBar(ActionContext composer, Object title, Object modifier, Object navigationIcon,
            Object actions, long containerColor, boolean centered) {
        composer.startReplaceGroup(1183307443);
        // The bar fills the width and is fixed at 64dp high.
        Modifier m = orCompanion(modifier).then(SizeKt.a).then(SizeElement.height(64f));
        // As with the scaffold, a colour of 0 or unspecified adds no background.
        if (containerColor != 0L && !NodeRenderer.isUnspecified(containerColor)) {
            m = m.then(new BackgroundElement(containerColor, null));
        }
        // 4dp of padding at the start and end, inside the background.
        m = m.then(new PaddingElement(4f, 0f, 4f, 0f, true));
        ComposeUi.row(composer, m, Arrangement.Start, BiasAlignment.CenterVertically, row -> {
            ComposeUi.invoke(navigationIcon, row);
            // The title box takes the width the icon and actions leave, by weight 1, with 12dp
            // side padding. centered picks Center over CenterStart.
            ComposeUi.box(row, new WeightedNodeElement(1f, true).then(new PaddingElement(12f, 0f, 12f, 0f, true)),
                    centered ? BiasAlignment.Center : BiasAlignment.CenterStart, false, t -> ComposeUi.invoke(title, t));
            ComposeUi.row(row, null, Arrangement.End, BiasAlignment.CenterVertically,
                    a -> {
                        // Actions written as a plain composable (composer, changed) take no row scope.
                        if (actions instanceof ComposableWrapper && !(((ComposableWrapper) actions).block instanceof Function3)) {
                            // Only the composer is passed, since such actions take no scope.
                            ComposeUi.invoke(actions, a);
                        } else {
                            // Any other value, including a ComposableWrapper around a Function3,
                            // gets RowWeights.INSTANCE as its row scope.
                            ComposeUi.invoke(actions, RowWeights.INSTANCE, a);
                        }
                    });
        });
        composer.endReplaceGroup();
    }

    /**
     * The app's title bar: a top app bar of title (one line, 22sp), a back button when onBack is
     * given (else navigationIcon) and the actions.
     */
    public static void titleBar(ActionContext composer, String title, Object modifier, Function0<?> onBack,
            Object navigationIcon, Object actions, long containerColor, boolean centered) {
        composer.startReplaceGroup(-1771826389);
        // When onBack is set, the navigation slot becomes an icon button that calls it, showing an
        // image described "Back". navigationIcon is then ignored.
        Object navigation = onBack == null ? navigationIcon : (Function2<Object, Object, Object>) (c, changed) -> {
            ComposeUi.iconButton((ActionContext) c, onBack, null, true, (Function2<Object, Object, Object>) (i, ich) -> {
                ComposeUi.image((ActionContext) i, null, "Back", null, 0L);
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        };
        // The title slot is a lambda that draws title with its TextPayload.
        topAppBar(composer, (Function2<Object, Object, Object>) (c, changed) -> {
            ComposeUi.text((ActionContext) c, title, null,
                    new TextPayload(title, 0L, s83.x(22), false, 1, 2));
            return kotlin.Unit.INSTANCE;
        }, modifier, navigation, actions, containerColor, centered);
        composer.endReplaceGroup();
    }

    /** A () -> Unit from a lambda the files type as () -> Unit or as a one-argument function. */
    @SuppressWarnings("unchecked")
    public static Function0<?> action(Object lambda) {
        // null and Function0 values pass through unchanged. Anything else is cast to Function1
        // only when the returned action runs, and is called with Unit.
        if (lambda == null || lambda instanceof Function0) {
            return (Function0<?>) lambda;
        }
        return () -> ((Function1<Object, Object>) lambda).invoke(kotlin.Unit.INSTANCE);
    }

    /** Card: a rounded surface whose content is ColumnScope.() -> Unit. */
    public static void card(ActionContext composer, Object modifier, Object shape, long containerColor,
            BorderElement border, Object content) {
        composer.startReplaceGroup(1179185413);
        // With no shape given, the card uses RoundedCornerShapeKt.a(12f).
        Object cardShape = shape != null ? shape : RoundedCornerShapeKt.a(12f);
        // A colour of 0 picks a fixed ARGB default, packed into the high 32 bits. Any other value
        // is used as given.
        long color = containerColor != 0L ? containerColor : 0xFFF3EDF7L << 32;
        ComposeUi.surface(composer, modifier, cardShape, color, border, (Function2<Object, Object, Object>) (c, changed) -> {
            // The content receives ColumnWeights.scope, so it can give its children weights.
            ComposeUi.column((ActionContext) c, null, Arrangement.Top, BiasAlignment.Start,
                    col -> ComposeUi.invoke(content, ColumnWeights.scope, col));
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }

    /** BoxWithConstraints: a box whose content (BoxWithConstraintsScope.() -> Unit) sees the host's size. */
    public static void boxWithConstraints(ActionContext composer, Object modifier, py alignment,
            boolean propagateMinConstraints, Object content) {
        composer.startReplaceGroup(1781813501);
        // Metrics start from the system resources. They are replaced by the LocalContext's
        // resources when that value is a Context.
        android.util.DisplayMetrics metrics = android.content.res.Resources.getSystem().getDisplayMetrics();
        Object context = composer.consume(ComposeHostView.LocalContext);
        if (context instanceof android.content.Context) {
            metrics = ((android.content.Context) context).getResources().getDisplayMetrics();
        }
        // The size in dp is pixels divided by density. For example, 1080 pixels at density 2.625
        // gives about 411.4.
        BoxWithConstraintsScope scope = new BoxWithConstraintsScope(metrics.widthPixels / metrics.density, metrics.heightPixels / metrics.density);
        ComposeUi.box(composer, modifier, alignment != null ? alignment : BiasAlignment.TopStart, propagateMinConstraints,
                c -> ComposeUi.invoke(content, scope, c));
        composer.endReplaceGroup();
    }

    // ---- overlays ----

    /** An overlay node: its panel holds content (() -> Unit). */
    public static void overlay(ActionContext composer, int kind, Function0<?> onDismiss, Object modifier, long containerColor,
            ComposeUi.Content content) {
        composer.startReplaceGroup(-2031446734);
        // Every overlay is a column node whose payload holds the kind, the dismiss callback and
        // the colour.
        ComposeUi.node(composer, ColumnKt.a(Arrangement.Top, BiasAlignment.Start, composer, 0), modifier,
                new OverlayPayload(kind, onDismiss, containerColor), content);
        composer.endReplaceGroup();
    }

    /** Dialog: content over a scrim; a tap outside calls onDismissRequest. */
    public static void dialog(ActionContext composer, Function0<?> onDismissRequest, Object content) {
        // A dialog passes no modifier and colour 0, and invokes content with just the composer.
        overlay(composer, OverlayPayload.DIALOG, onDismissRequest, null, 0L, c -> ComposeUi.invoke(content, c));
    }

    /**
     * AlertDialog: icon, title and text in a column, then the dismiss and confirm buttons in a row
     * at its end; all slots are () -> Unit.
     */
    public static void alertDialog(ActionContext composer, Function0<?> onDismissRequest, Object confirmButton,
            Object modifier, Object dismissButton, Object icon, Object title, Object text, long containerColor) {
        // Icon, title and text are each skipped when null. The icon is centred with 16dp below it,
        // the title has 16dp below, and the text has 24dp below.
        overlay(composer, OverlayPayload.DIALOG, onDismissRequest, modifier, containerColor, c -> {
            ComposeUi.column(c, new PaddingElement(24f, 24f, 24f, 24f, true), Arrangement.Top, BiasAlignment.Start, col -> {
                if (icon != null) {
                    ComposeUi.box(col, new HorizontalAlignElement(BiasAlignment.CenterHorizontally).then(new PaddingElement(0f, 0f, 0f, 16f, true)),
                            BiasAlignment.Center, false, b -> ComposeUi.invoke(icon, b));
                }
                if (title != null) {
                    ComposeUi.box(col, new PaddingElement(0f, 0f, 0f, 16f, true), BiasAlignment.TopStart, false,
                            b -> ComposeUi.invoke(title, b));
                }
                if (text != null) {
                    ComposeUi.box(col, new PaddingElement(0f, 0f, 0f, 24f, true), BiasAlignment.TopStart, false,
                            b -> ComposeUi.invoke(text, b));
                }
                // The weighted spacer pushes both buttons to the row's end, dismiss before
                // confirm, 8dp apart.
                ComposeUi.row(col, SizeKt.a, new SpacedAligned(8f, true, null), BiasAlignment.CenterVertically, row -> {
                    ComposeUi.spacer(row, new WeightedNodeElement(1f, true));
                    ComposeUi.invoke(dismissButton, row);
                    ComposeUi.invoke(confirmButton, row);
                });
            });
        });
    }

    /** ModalBottomSheet: content (ColumnScope.() -> Unit) at the bottom over a scrim. */
    public static void bottomSheet(ActionContext composer, Function0<?> onDismissRequest, Object modifier,
            long containerColor, Object content) {
        // The sheet's column fills the width with 16dp of padding above and below, and its content
        // gets ColumnWeights.scope.
        overlay(composer, OverlayPayload.SHEET, onDismissRequest, modifier, containerColor, c -> {
            ComposeUi.column(c, SizeKt.a.then(new PaddingElement(0f, 16f, 0f, 16f, true)), Arrangement.Top, BiasAlignment.Start,
                    col -> ComposeUi.invoke(content, ColumnWeights.scope, col));
        });
    }

    /** DropdownMenu: while expanded, its items (ColumnScope.() -> Unit) over the content. */
    public static void dropdownMenu(ActionContext composer, boolean expanded, Function0<?> onDismissRequest, Object modifier,
            long containerColor, Object content) {
        composer.startReplaceGroup(-1856387131);
        // While not expanded, nothing but the empty group is emitted.
        if (expanded) {
            overlay(composer, OverlayPayload.MENU, onDismissRequest, modifier, containerColor, c -> {
                ComposeUi.column(c, new PaddingElement(0f, 8f, 0f, 8f, true), Arrangement.Top, BiasAlignment.Start,
                        col -> ComposeUi.invoke(content, ColumnWeights.scope, col));
            });
        }
        composer.endReplaceGroup();
    }

    /** DropdownMenuItem: a 48dp clickable row of the leading icon, the text and the trailing icon. */
    public static void dropdownMenuItem(ActionContext composer, Object text, Function0<?> onClick, Object modifier,
            Object leadingIcon, Object trailingIcon, boolean enabled) {
        composer.startReplaceGroup(1826340448);
        // The row fills the width and has a SizeElement(112f, 48f, NaN, NaN), then the click
        // handler and 12dp side padding, in that order.
        Modifier m = orCompanion(modifier).then(SizeKt.a).then(new SizeElement(112f, 48f, Float.NaN, Float.NaN))
                .then(new ClickableElement(enabled, null, 0, onClick)).then(new PaddingElement(12f, 0f, 12f, 0f, true));
        ComposeUi.row(composer, m, new SpacedAligned(12f, true, null), BiasAlignment.CenterVertically, row -> {
            ComposeUi.invoke(leadingIcon, row);
            // The text takes the width the two icons leave. Null icons are passed to
            // ComposeUi.invoke as they are.
            ComposeUi.box(row, new WeightedNodeElement(1f, true), BiasAlignment.CenterStart, false,
                    b -> ComposeUi.invoke(text, b));
            ComposeUi.invoke(trailingIcon, row);
        });
        composer.endReplaceGroup();
    }

    /** SnackbarHost: the current snackbar's message and action as an overlay at the bottom. */
    public static void snackbarHost(ActionContext composer, SnackbarHostState state, Object modifier) {
        composer.startReplaceGroup(-1015389611);
        // With no current snackbar data, only the empty group is emitted.
        SnackbarData data = state.getCurrentSnackbarData();
        if (data != null) {
            // Dismissing the overlay calls dismiss on the snackbar data itself.
            overlay(composer, OverlayPayload.SNACKBAR, () -> {
                data.dismiss();
                return kotlin.Unit.INSTANCE;
            }, modifier, 0xFF313033L << 32, c -> {
                ComposeUi.row(c, SizeKt.a.then(new PaddingElement(16f, 6f, 8f, 6f, true)), Arrangement.Start,
                        BiasAlignment.CenterVertically, row -> {
                            // The message takes the width the action button leaves.
                            ComposeUi.text(row, data.getMessage(), new WeightedNodeElement(1f, true),
                                    new TextPayload(data.getMessage(), 0xFFF4EFF4L << 32, 0L, false, Integer.MAX_VALUE, 1));
                            // The action button appears only when there is a label, and a tap
                            // calls performAction.
                            if (data.getActionLabel() != null) {
                                ComposeUi.textButton(row, data.getActionLabel(), () -> {
                                    data.performAction();
                                    return kotlin.Unit.INSTANCE;
                                }, null, 0xFFD0BCFFL << 32, true);
                            }
                        });
            });
        }
        composer.endReplaceGroup();
    }

    // ---- date picker ----

    /** rememberDatePickerState(initialSelectedDateMillis). */
    public static DatePickerState rememberDatePickerState(Long initialSelectedDateMillis, Long initialDisplayedMonthMillis,
            ActionContext composer) {
        Object remembered = composer.rememberedValue();
        // The state is created once from the initial selection and month. Later passes ignore the
        // arguments.
        if (remembered == zd0.a) {
            remembered = new DatePickerState(initialSelectedDateMillis, initialDisplayedMonthMillis);
            composer.updateRememberedValue(remembered);
        }
        return (DatePickerState) remembered;
    }

    /** The picked day of a date picker state as text (UTC, like the picker's millis). */
    public static String dateText(Long millis) {
        // A null selection gives an empty string.
        if (millis == null) {
            return "";
        }
        // The day is read in UTC, so 0 gives "1970-01-01" whatever the device's zone.
        return java.time.Instant.ofEpochMilli(millis).atZone(java.time.ZoneOffset.UTC).toLocalDate().toString();
    }

    /**
     * DatePicker: the picked day, the shown month with buttons to the month before (<) and after
     * (>), and the month's days as buttons that pick them.
     */
    public static void datePicker(ActionContext composer, DatePickerState state, Object modifier, Object title) {
        composer.startReplaceGroup(-1592425939);
        Long selected = state.getSelectedDateMillis();
        // The displayed month is moved to its first day, so the arrows step whole months from day
        // 1.
        java.time.LocalDate month = DateConverter.toLocalDate(state.getDisplayedMonthMillis()).withDayOfMonth(1);
        java.util.Locale locale = LocaleHelpers.currentLocale(composer);
        ComposeUi.column(composer, orCompanion(modifier).then(new PaddingElement(16f, 8f, 16f, 8f, true)), Arrangement.Top,
                BiasAlignment.Start, col -> {
                    ComposeUi.invoke(title, col);
                    String label = selected != null ? dateText(selected) : "";
                    ComposeUi.text(col, label, null, null);
                    ComposeUi.row(col, null, new SpacedAligned(8f, true, null), BiasAlignment.CenterVertically, row -> {
                        // The arrows change only the displayed month, and the selection is kept.
                        ComposeUi.textButton(row, "<", () -> {
                            state.setDisplayedMonthMillis(DateConverter.toMillis(month.minusMonths(1)));
                            return kotlin.Unit.INSTANCE;
                        }, null, 0L, true);
                        // The month name and year follow the composer's locale.
                        ComposeUi.text(row, month.format(java.time.format.DateTimeFormatter.ofPattern("LLLL yyyy", locale)), null, null);
                        ComposeUi.textButton(row, ">", () -> {
                            state.setDisplayedMonthMillis(DateConverter.toMillis(month.plusMonths(1)));
                            return kotlin.Unit.INSTANCE;
                        }, null, 0L, true);
                    });
                    int days = month.lengthOfMonth();
                    // Days go in rows of 7 starting at day 1. A 30-day month gives rows 1-7, 8-14,
                    // 15-21, 22-28 and 29-30.
                    for (int week = 0; week * 7 < days; week++) {
                        int first = week * 7 + 1;
                        // Week rows are keyed week + 1, and each day's button is keyed by its day
                        // number.
                        col.startReplaceGroup(week + 1);
                        ComposeUi.row(col, null, new SpacedAligned(0f, true, null), BiasAlignment.CenterVertically, row -> {
                            for (int day = first; day < first + 7 && day <= days; day++) {
                                // Each button captures its own day's millis, which a tap stores as
                                // the selection.
                                long pick = DateConverter.toMillis(month.withDayOfMonth(day));
                                row.startReplaceGroup(day);
                                ComposeUi.textButton(row, String.valueOf(day), () -> {
                                    state.setSelectedDateMillis(pick);
                                    return kotlin.Unit.INSTANCE;
                                }, null, 0L, true);
                                row.endReplaceGroup();
                            }
                        });
                        col.endReplaceGroup();
                    }
                });
        composer.endReplaceGroup();
    }

    /** rememberDateRangePickerState(initialSelectedStartDateMillis, initialSelectedEndDateMillis). */
    public static DateRangePickerState rememberDateRangePickerState(Long start, Long end, ActionContext composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == zd0.a) {
            remembered = new DateRangePickerState(start, end);
            composer.updateRememberedValue(remembered);
        }
        return (DateRangePickerState) remembered;
    }

    /**
     * DateRangePicker: the picked range, and the days around its start as buttons; a tap starts a
     * range or ends the open one (see DateRangePickerState.pick).
     */
    public static void dateRangePicker(ActionContext composer, DateRangePickerState state, Object modifier) {
        composer.startReplaceGroup(-1012840342);
        Long start = state.getSelectedStartDateMillis();
        Long end = state.getSelectedEndDateMillis();
        // One day in milliseconds.
        long day = 86_400_000L;
        // The shown day is the range start when one is picked. Otherwise it is the displayed
        // millis cut down to a whole day, so 90_000_000 becomes 86_400_000.
        long shown = start != null ? start : state.getDisplayedMonthMillis() / day * day;
        ComposeUi.column(composer, orCompanion(modifier).then(new PaddingElement(16f, 8f, 16f, 8f, true)), Arrangement.Top,
                BiasAlignment.Start, col -> {
                    // The label is empty with no start. With a start but no end, it ends in the
                    // dash with nothing after it.
                    String label = start == null ? "" : dateText(start) + " \u2013 " + (end == null ? "" : dateText(end));
                    ComposeUi.text(col, label, null, null);
                    ComposeUi.row(col, null, new SpacedAligned(8f, true, null), BiasAlignment.CenterVertically, row -> {
                        // Nine buttons, from one day before the shown day to seven days after,
                        // keyed 1 to 9.
                        for (int i = -1; i <= 7; i++) {
                            long pick = shown + i * day;
                            row.startReplaceGroup(i + 2);
                            ComposeUi.textButton(row, dateText(pick), () -> {
                                state.pick(pick);
                                return kotlin.Unit.INSTANCE;
                            }, null, 0L, true);
                            row.endReplaceGroup();
                        }
                    });
                });
        composer.endReplaceGroup();
    }

    /** A dialog button labelled with one of the platform's strings (android.R.string.ok, cancel). */
    public static Object dialogButton(int platformString, Function0<?> onClick) {
        return (Function2<Object, Object, Object>) (c, changed) -> {
            ActionContext composer = (ActionContext) c;
            // The label is looked up each time the button composes. It is empty when LocalContext
            // is not a Context.
            Object context = composer.consume(ComposeHostView.LocalContext);
            String label = context instanceof android.content.Context
                    ? ((android.content.Context) context).getString(platformString) : "";
            ComposeUi.textButton(composer, label, onClick, null, 0L, true);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** DatePickerDialog: a dialog of content (ColumnScope.() -> Unit) with dismiss and confirm buttons. */
    public static void datePickerDialog(ActionContext composer, Function0<?> onDismissRequest, Object confirmButton,
            Object modifier, Object dismissButton, Object content) {
        // The dialog's content comes first, then a row with the buttons pushed to its end by a
        // weighted spacer, dismiss before confirm.
        overlay(composer, OverlayPayload.DIALOG, onDismissRequest, modifier, 0L, c -> {
            ComposeUi.column(c, new PaddingElement(0f, 8f, 0f, 8f, true), Arrangement.Top, BiasAlignment.Start, col -> {
                ComposeUi.invoke(content, ColumnWeights.scope, col);
                ComposeUi.row(col, SizeKt.a.then(new PaddingElement(12f, 0f, 12f, 0f, true)), new SpacedAligned(8f, true, null),
                        BiasAlignment.CenterVertically, row -> {
                            ComposeUi.spacer(row, new WeightedNodeElement(1f, true));
                            ComposeUi.invoke(dismissButton, row);
                            ComposeUi.invoke(confirmButton, row);
                        });
            });
        });
    }

    // ---- focus ----

    /** Modifier.focusRequester: views take focus on their own, so the modifier stays as it is. */
    public static UiModifier focusRequester(Modifier modifier, FocusRequester requester) {
        // The modifier comes back as it is, cast to UiModifier, and requester is never read.
        return (UiModifier) modifier;
    }
}
