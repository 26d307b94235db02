package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The app's Material wrappers the screens share: buttons, text fields, dividers, sections, surfaces. */
public final class Material {
    private Material() {
    }

    /**
     * The app's filled button: text on a full button, not clickable while loading (default bits:
     * 3 enabled, 4 height, 5 loading).
     */
    public static void button(String text, Function0<?> onClick, Modifier modifier, boolean enabled, float height,
            boolean loading, ActionContext composer, int changed, int defaults) {
        boolean isEnabled = ComposeUi.isDefault(defaults, 3) || enabled;
        boolean isLoading = !ComposeUi.isDefault(defaults, 5) && loading;
        Modifier m = (Modifier) (modifier == null ? xq2.a : modifier);
        if (!ComposeUi.isDefault(defaults, 4) && height > 0f) {
            m = m.then(SizeElement.height(height));
        }
        composer.startReplaceGroup(1817287401);
        ComposeUi.button(composer, onClick, m, isEnabled && !isLoading, 0L, null,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, flags) -> {
                    ComposeUi.text((ActionContext) c, text, null, null);
                    return kotlin.Unit.INSTANCE;
                });
        composer.endReplaceGroup();
    }

    public static void primaryButton(String text, Function0<?> onClick, Modifier modifier, boolean enabled, float height,
            boolean loading, ActionContext composer, int changed, int defaults) {
        button(text, onClick, modifier, enabled, height, loading, composer, changed, defaults);
    }

    public static void actionButton(String text, Function0<?> onClick, Modifier modifier, boolean enabled, float height,
            boolean loading, ActionContext composer, int changed, int defaults) {
        button(text, onClick, modifier, enabled, height, loading, composer, changed, defaults);
    }

    /** The app's text button (default bits: 3 colour, 4 enabled). */
    public static void textButton(String text, Function0<?> onClick, Modifier modifier, long color, boolean enabled,
            ActionContext composer, int changed, int defaults) {
        ComposeUi.textButton(composer, text, onClick, modifier, ComposeUi.isDefault(defaults, 3) ? 0L : color,
                ComposeUi.isDefault(defaults, 4) || enabled);
    }

    /**
     * The app's outlined text field: value, onValueChange, modifier, label, placeholder,
     * supporting text, max lines, single line, enabled, read only, minimum height, keyboard
     * options, trailing icon, text style, keyboard actions (default bits by that order).
     */
    public static void textField(String value, Function1<?, ?> onValueChange, Modifier modifier, String label,
            String placeholder, String supportingText, int maxLines, boolean singleLine, boolean enabled,
            boolean readOnly, float minHeight, Object keyboardOptions, Object trailingIcon, Object textStyle,
            Object keyboardActions, ActionContext composer, int changed, int changed1, int defaults) {
        Function1<?, ?> onDone = keyboardActions instanceof CallbackWrapper ? ((CallbackWrapper) keyboardActions).callback
                : null;
        FieldPayload payload = new FieldPayload(value, onValueChange, label, placeholder, supportingText,
                ComposeUi.isDefault(defaults, 8) || enabled, !ComposeUi.isDefault(defaults, 9) && readOnly,
                !ComposeUi.isDefault(defaults, 7) && singleLine, ComposeUi.isDefault(defaults, 10) ? 0f : minHeight, onDone,
                textStyle);
        composer.startReplaceGroup(-1373062349);
        Modifier m = (Modifier) (modifier == null || ComposeUi.isDefault(defaults, 2) ? xq2.a : modifier);
        if (trailingIcon != null) {
            ComposeUi.row(composer, m.then(SizeKt.a), Arrangement.Start, BiasAlignment.CenterVertically, c -> {
                ComposeUi.field(c, RowWeights.INSTANCE.weight(xq2.a, 1f, true), payload);
                ComposeUi.invoke(trailingIcon, c);
            });
        } else {
            ComposeUi.field(composer, m, payload);
        }
        composer.endReplaceGroup();
    }

    public static void searchField(String value, Function1<?, ?> onValueChange, Modifier modifier, String label,
            String placeholder, String supportingText, int maxLines, boolean singleLine, boolean enabled,
            boolean readOnly, float minHeight, Object keyboardOptions, Object trailingIcon, Object textStyle,
            Object keyboardActions, ActionContext composer, int changed, int changed1, int defaults) {
        textField(value, onValueChange, modifier, label, placeholder, supportingText, maxLines, singleLine, enabled,
                readOnly, minHeight, keyboardOptions, trailingIcon, textStyle, keyboardActions, composer, changed,
                changed1, defaults);
    }

    /** A full-width divider between items of a list. */
    public static void itemDivider(int changed, ActionContext composer) {
        ComposeUi.divider(composer, null, 1f, 0L, false);
    }

    public static void rowDivider(int changed, ActionContext composer) {
        ComposeUi.divider(composer, null, 1f, 0L, false);
    }

    /** A section: its title (none when null) over a surface holding content (() -> Unit), its rows in a column. */
    public static void section(String title, Object action, Object content, ActionContext composer, int changed) {
        section(title, action, xq2.a, content, composer, changed);
    }

    public static void section(String title, Object action, Modifier modifier, Object content, ActionContext composer,
            int changed) {
        composer.startReplaceGroup(-1166240394);
        ComposeUi.column(composer, (modifier == null ? xq2.a : modifier).then(SizeKt.a), Arrangement.Top,
                BiasAlignment.Start, c -> {
                    if (title != null) {
                        ComposeUi.text(c, title, PaddingKt.K(xq2.a, 16f, 8f, 0), null);
                    }
                    ComposeUi.surface(c, SizeKt.a, null, 0L, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (sc, ch) -> {
                        ComposeUi.column((ActionContext) sc, SizeKt.a, Arrangement.Top, BiasAlignment.Start, col -> ComposeUi.invoke(content, col));
                        return kotlin.Unit.INSTANCE;
                    });
                });
        composer.endReplaceGroup();
    }

    /** Surface(modifier, shape, content): the app's card, its rows in a column (as section's). */
    public static void Surface(Modifier modifier, Object shape, Object content, ActionContext composer, int changed) {
        ComposeUi.surface(composer, modifier, shape, 0L, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (sc, ch) -> {
            ComposeUi.column((ActionContext) sc, SizeKt.a, Arrangement.Top, BiasAlignment.Start, col -> ComposeUi.invoke(content, col));
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The empty state of a list (see ud.f). */
    public static void emptyState(Object icon, String title, String description, Modifier modifier, float iconSize,
            ActionContext composer, int changed, int defaults) {
        ud.f(icon, title, description, modifier, iconSize, composer, changed, defaults);
    }

    /** A titled section (see section): the names the shared budget screen uses. */
    public static void titleBar(String title, Object action, Object content, ActionContext composer, int changed) {
        section(title, action, content, composer, changed);
    }

    /** The app's title bar (see ComposeContainers.titleBar). */
    public static void titleBar(String title, Modifier modifier, Object onBack, Object navigationIcon, Object actions,
            long containerColor, boolean centered, ActionContext composer, int changed, int defaults) {
        ComposeContainers.titleBar(composer, title, modifier, ComposeContainers.action(onBack), navigationIcon, actions,
                containerColor, centered);
    }

    /**
     * A settings row: icon, title with the supporting text under it, the value at the end, then the
     * trailing content; clickable when onClick (() -> Unit or a one-argument function) is given and
     * enabled. Defaults by bit: 2 modifier, 3 value, 4 enabled, 5 supporting, 6 trailing, 7 onClick.
     */
    public static void settingsRow(Object icon, String title, Modifier modifier, String value, boolean enabled,
            String supporting, Object trailing, Object onClick, ActionContext composer, int changed, int defaults) {
        composer.startReplaceGroup(-1740380633);
        boolean isEnabled = ComposeUi.isDefault(defaults, 4) || enabled;
        Modifier m = (Modifier) (modifier == null || ComposeUi.isDefault(defaults, 2) ? xq2.a : modifier);
        m = m.then(SizeKt.a);
        if (onClick != null && !ComposeUi.isDefault(defaults, 7)) {
            m = m.then(new ClickableElement(isEnabled, null, new Role(0), ComposeContainers.action(onClick)));
        }
        m = m.then(new PaddingElement(16f, 12f, 16f, 12f, true));
        long textColor = isEnabled ? 0L : PaywallColors.MUTED_COLOR;
        ComposeUi.row(composer, m, Arrangement.Start, BiasAlignment.CenterVertically, row -> {
            if (icon != null) {
                ComposeUi.image(row, icon, null, SizeElement.size(24f, 24f), 0L);
                ComposeUi.spacer(row, SizeElement.width(16f));
            }
            ComposeUi.column(row, RowWeights.INSTANCE.weight(xq2.a, 1f, true), Arrangement.Top, BiasAlignment.Start, col -> {
                ComposeUi.text(col, title, null, new TextPayload(title, textColor, s83.x(16), false, Integer.MAX_VALUE, 1));
                if (supporting != null) {
                    ComposeUi.text(col, supporting, null,
                            new TextPayload(supporting, PaywallColors.MUTED_COLOR, s83.x(13), false, Integer.MAX_VALUE, 1));
                }
            });
            if (value != null) {
                ComposeUi.text(row, value, null, new TextPayload(value, PaywallColors.MUTED_COLOR, s83.x(15), false, 1, 2));
            }
            if (value != null && trailing != null) {
                ComposeUi.spacer(row, SizeElement.width(8f)); // the value's gap to the trailing icon
            }
            ComposeUi.invoke(trailing, row);
        });
        composer.endReplaceGroup();
    }

    public static void settingsItem(Object icon, String title, Modifier modifier, String value, boolean enabled,
            String supporting, Object trailing, Object onClick, ActionContext composer, int changed, int defaults) {
        settingsRow(icon, title, modifier, value, enabled, supporting, trailing, onClick, composer, changed, defaults);
    }

    /**
     * A screen: the title bar (with a back button when onBack is given, and the actions) over the
     * content ((PaddingValues) -> Unit) in the scaffold's colour.
     */
    public static void screenScaffold(String title, Modifier modifier, Object onBack, Object actions, Object content,
            long containerColor, boolean centered, ActionContext composer, int changed, int defaults) {
        composer.startReplaceGroup(-1069414231);
        ComposeContainers.scaffold(composer, modifier, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            ComposeContainers.titleBar((ActionContext) c, title, null, ComposeContainers.action(onBack), null, actions, 0L, centered);
            return kotlin.Unit.INSTANCE;
        }, null, null, null, containerColor, content);
        composer.endReplaceGroup();
    }

    /**
     * A row that expands: the item's text toggles it (onToggle); expanded, it offers to change the
     * item (onEdit gets it) and to open it (onOpen).
     */
    public static void expandableRow(Object item, boolean expanded, Object onToggle, Object onEdit, Object onOpen,
            ActionContext composer, int changed) {
        composer.startReplaceGroup(-1294305207);
        ComposeUi.column(composer, SizeKt.a, Arrangement.Top, BiasAlignment.Start, col -> {
            String text = String.valueOf(item);
            ComposeUi.row(col, SizeKt.a.then(new ClickableElement(true, null, new Role(0), ComposeContainers.action(onToggle)))
                    .then(new PaddingElement(16f, 12f, 16f, 12f, true)), Arrangement.Start, BiasAlignment.CenterVertically, row -> {
                        ComposeUi.text(row, text, RowWeights.INSTANCE.weight(xq2.a, 1f, true), null);
                        ComposeUi.image(row, MaterialIcons.keyboardArrowDown(), null, SizeElement.size(24f, 24f), 0L);
                    });
            if (expanded) {
                ComposeUi.row(col, new PaddingElement(8f, 0f, 8f, 8f, true), Arrangement.Start, BiasAlignment.CenterVertically, row -> {
                    ComposeUi.textButton(row, StringResources.string(com.finance.inn.app.R.string.change, row), () -> {
                        ((kotlin.jvm.functions.Function1<Object, Object>) onEdit).invoke(item);
                        return kotlin.Unit.INSTANCE;
                    }, null, 0L, true);
                    ComposeUi.textButton(row, StringResources.string(com.finance.inn.app.R.string.enter, row),
                            ComposeContainers.action(onOpen), null, 0L, true);
                });
            }
        });
        composer.endReplaceGroup();
    }

    /** A navigation content's bar: the back action (onBack). */
    public static void navigationContent(Object onBack, Object onClose, NavHostController navigator, Object onSaved, NavArgs args,
            ActionContext composer, int changed) {
        composer.startReplaceGroup(-1479287221);
        ComposeContainers.titleBar(composer, "", null, ComposeContainers.action(onBack), null, null, 0L, false);
        composer.endReplaceGroup();
    }

    /** The totals' suffix: the currencies left out of them for want of a rate, or nothing. */
    public static String suffixLabel(java.util.List<String> excluded, ActionContext composer) {
        if (excluded == null || excluded.isEmpty()) {
            return "";
        }
        return " " + StringResources.format(com.finance.inn.app.R.string.balance_excluding_currencies,
                new Object[]{String.join(", ", excluded)}, composer);
    }

    /**
     * The overview's periods as a pager on its period: each page lists the wallets with their
     * balances (a tap runs onWalletClick); a page change goes to onShowIndex.
     */
    public static void overviewPager(OverviewState overview, Formatter formatter, Function1<?, ?> onShowIndex, Function0<?> onWalletClick,
            Modifier modifier, ActionContext composer, int changed) {
        composer.startReplaceGroup(-1045637131);
        int index = overview.periodIndex;
        PagerState state = ComposeContainers.rememberPagerState(index, () -> overview.periods.size(), composer);
        @SuppressWarnings("unchecked")
        Function1<Object, Object> show = (Function1<Object, Object>) onShowIndex;
        Effects.launchedEffect(state, (kotlin.jvm.functions.Function2) (scope, continuation) -> SnapshotFlows.snapshotFlow(state::getCurrentPage)
                .collect((page, c) -> {
                    show.invoke(page);
                    return kotlin.Unit.INSTANCE;
                }, (kotlin.coroutines.Continuation) continuation), composer);
        ComposeContainers.pager(composer, state, modifier, (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (scope, page, c, flags) -> {
            ComposeUi.column((ActionContext) c, SizeKt.b, Arrangement.Top, BiasAlignment.Start, column -> {
                for (CachedRecord wallet : overview.wallets) {
                    java.math.BigDecimal balance = overview.balances.get(wallet.id);
                    String amount = formatter.amountFormatter.format(balance == null ? java.math.BigDecimal.ZERO : balance, wallet.currencyCode,
                            wallet.currencySymbol, wallet.compact());
                    column.startMovableGroup(wallet.id.hashCode(), wallet.id);
                    ComposeUi.row(column, ClickableKt.r(Padding.paddingSymmetric(SizeKt.a, 16f, 8f), true, null, null, onWalletClick, 14),
                            Arrangement.Start, BiasAlignment.CenterVertically, row -> {
                                ComposeUi.text(row, Labels.walletLabel(wallet, row), RowWeights.INSTANCE.weight(xq2.a, 1f, true), null);
                                ComposeUi.text(row, amount, null, null);
                            });
                    column.endMovableGroup();
                }
            });
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }

    /** A screen's title bar: its title, the back arrow running onBack, and its actions (Row's content). */
    public static void topBar(String title, Function0<?> onBack, Modifier modifier, Object actions, ActionContext composer, int changed) {
        ComposeContainers.titleBar(composer, title, modifier, onBack, null, actions, 0L, false);
    }

    /** Whether a semantics configuration says anything: it exists and sets at least one property. */
    public static boolean isValid(NodeBuilder config) {
        return config != null && !config.values.isEmpty();
    }
}
