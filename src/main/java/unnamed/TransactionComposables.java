/*
 * Renders the transaction list screen with Compose. showTransactionsScreen resolves or reuses a
 * ViewModelHolder, reads four of its fields through s44.B, remembers the member names and a
 * SnapshotStateMap of expanded flags, and hands them to two content lambdas.
 * showTransactionSections draws the expense and income totals with showDirectionRow, then either
 * showEmptyState or one showSectionWithContent card per non-empty list. showTransactionRow and
 * showTransferEntry format an amount and delegate to showAmountCard, which keeps its expanded flag
 * in the shared map under a string label, while showTransactionEntry draws a single transaction
 * and reads member names through defaultStyle. Each method taking a dm1 decides from its change
 * bits whether to emit or call skipToGroupEnd, and then, unless showTransactionsScreen returns
 * early, stores an object holding its arguments in scope.d.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.icu.text.DateFormat;

import com.finance.inn.app.R;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class TransactionComposables {
    // Composition local that supplies the current user id and member display names
    public static final w11 defaultStyle;

    static {
        DefaultValueFactory factory = new DefaultValueFactory((byte) 10);
        // showTransactionEntry reads this value with composer.consume and casts it to ItemStyle,
        // taking currentUserId and the names map from it; showTransactionsScreen builds an
        // ItemStyle from the view model's user id and member names and passes it to
        // TransactionsLambda.
        defaultStyle = new w11(factory, (byte) 1);
    }

    /**
     * Draws one category group as an expandable card with the category's label, emoji and colour,
     * the entry count and the group total; the expanded content comes from DispatchAction2 with
     * tag 1, which receives the group, locale, format, expanded flag, category name and click
     * handler.
     */
    public static final void showTransactionRow(ItemGroup group, MainScreenData locale, Formatter format, boolean expanded,
            SnapshotStateMap expandedState, RouteNavigatorFunction onOpenTransaction, dm1 composer, int changed) {
        composer.W(-1653473477);
        // Each parameter owns a three-bit slot in dirty: group bits 1 to 3, locale 4 to 6, format
        // 7 to 9, expanded 10 to 12, expandedState 13 to 15 and onOpenTransaction 16 to 18. A slot
        // gets its high code (4, 32, 256 and so on) when the composer check returns true and its
        // low code (2, 16, 128 and so on) otherwise, and the caller's changed bits are ORed in.
        int dirty = changed | (composer.changedInstance(group) ? 4 : 2) | (composer.changedInstance(locale) ? 32 : 16)
                | (composer.changedInstance(format) ? 256 : 128) | (composer.g(expanded) ? 2048 : 1024)
                | (composer.f(expandedState) ? 16384 : 8192) | (composer.changedInstance(onOpenTransaction) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the low bit of each slot, and 74898 is that mask without bit 0.
        // With every slot at its low code, 2+16+128+1024+8192+65536 = 74898, the comparison is
        // false and the body may be skipped; if group changed, 4 replaces 2, the masked value
        // becomes 74896 and the body runs.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            PaywallColors colors = (PaywallColors) composer.consume(AppColors.local);
            CachedEntry category = group.category;
            boolean isIncome = category.type == CategoryType.INCOME;
            String categoryName = EntityLabels.categoryLabel(category, composer);
            AmountFormatter money = format.money;
            BigDecimal amount = group.amount;
            CurrencyInfo currency = locale.currency;
            // The group total uses the screen currency from locale rather than an account's, and a
            // null sign mode, whereas single entries and transfers pass PLUS or MINUS.
            String formattedAmount = money.formatSigned(amount, currency.code, currency.symbol, locale.currencyFlag, null);
            // This key becomes showAmountCard's label, under which expandedState stores the card's
            // expanded flag; it is built from "c:" and the group id, while showTransferEntry
            // builds its keys from "t:".
            String key = ug4.s("c:", group.id);
            CachedEntry groupCategory = group.category;
            // Arguments land by position: the emoji goes into showAmountCard's categoryName, the
            // category label into category, the count into index and the formatted amount into
            // account. The last argument shifts this method's expandedState slot (bits 13 to 15)
            // up by 9 into showAmountCard's slot at bits 22 to 24, and 0x6000000 fills both bits
            // of the content slot, so showAmountCard runs no changedInstance check on the lambda.
            showAmountCard(key, groupCategory.emoji, AppColors.parse(groupCategory.colorHex), categoryName, group.count,
                    formattedAmount, isIncome ? colors.income : colors.expense, expandedState,
                    nd1.f0(-1024544843, new DispatchAction2(group, locale, format, expanded, categoryName,
                            onOpenTransaction, (byte) 1), composer),
                    composer, dirty << 9 & 0x1c00000 | 0x6000000);
        } else {
            composer.skipToGroupEnd();
        }
        // The object stored in scope.d holds every argument plus the caller's changed bits, not
        // the derived dirty; it uses tag 3, while the content lambda above uses tag 1.
        RecomposeScopeImpl scope = composer.r();
        if (scope != null) {
            scope.d = new DispatchAction2(group, locale, format, expanded, expandedState, onOpenTransaction, changed,
                    (byte) 3);
        }
    }

    /**
     * Shows the no-transactions title and description; besides the composer its only input is the
     * change flags, which EmptyStateLambda keeps.
     */
    public static final void showEmptyState(int changed, dm1 composer) {
        composer.W(-21039368);
        // With no data parameters the decision rests on changed alone; the call from
        // showTransactionSections passes 0, so the first argument is 0 and the second false.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            ud.f(u02.x(), tb3.m(R.string.no_transactions_title, composer),
                    tb3.m(R.string.no_transactions_description, composer),
                    PaddingKt.M(xq2.a, 0.0F, 100.0F, 0.0F, 0.0F, 13), 0.0F, composer, 3072, 16);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.r();
        if (scope != null) {
            scope.d = new EmptyStateLambda(changed);
        }
    }

    /**
     * Draws an expandable card: a clickable header row with ud.c drawn in tint, the categoryName
     * text (both callers pass an emoji), a weighted title row with the count badge, the amount in
     * amountColor and a rotating chevron, followed by the content handed with isExpanded to s44.r.
     * The flag lives in expandedState under label, so cards given the same label share it.
     */
    public static final void showAmountCard(String label, String categoryName, long tint, String category, int index,
            String account, long amountColor, SnapshotStateMap expandedState, rc0 onOpenTransaction, dm1 composer, int changed) {
        composer.W(-1934800272);
        int dirty;
        // Unlike its callers, this method asks the composer about a slot only when the caller left
        // that slot empty; a caller that sets any bit of a slot, as showTransferEntry does with
        // 0x30 for categoryName, has that slot's bits taken as given.
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(categoryName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(tint) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(category) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.d(index) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(account) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.e(amountColor) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.f(expandedState) ? 8388608 : 4194304;
        }
        // Slot 8, bits 25 and 26, belongs to the content lambda; both callers set 0x6000000, so
        // changedInstance is not consulted and dirty2 carries both bits.
        int dirty2 = (0x6000000 & changed) == 0 ? dirty | (composer.changedInstance(onOpenTransaction) ? 67108864 : 33554432) : dirty;
        // 0x2492493 takes bit 0 and the low bit of all nine slots, and 38347922 is the same
        // without bit 0. Bit 25 comes from the callers' 0x6000000, so that slot never forces the
        // body; a changed label, code 4 instead of 2, clears bit 1 in the masked value and makes
        // the comparison true.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x2492493) != 38347922)) {
            PaywallColors colors = (PaywallColors) composer.consume(AppColors.local);
            // A label absent from the map, or mapped to false or null, reads as collapsed, so a
            // card with a new label starts collapsed.
            boolean isExpanded = Intrinsics.areEqual(expandedState.get(label), Boolean.TRUE);
            // The target angle, 180 when expanded and 0 when collapsed, goes to wi.a; the value
            // read from its result is later applied to the chevron through RotateKt.m.
            fg4 rotation = wi.a(isExpanded ? 180.0F : 0.0F, null, composer, 3072, 22);
            FillElement fillMaxWidth = SizeKt.a;
            ar2 clipped = ClipKt.T(fillMaxWidth, RoundedCornerShapeKt.a(20.0F));
            long surface = colors.surface;
            Shape shape = s44.d;
            ar2 cardModifier = BackgroundKt.j(clipped, surface, shape);
            ta0 columnPolicy = ColumnKt.a(z66.e, xq1.B, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            PersistentCompositionLocalMap locals = composer.l();
            ar2 cardMaterialized = jm2.y(composer, cardModifier);
            // Each node started here is closed by a later composer.end(true) in reverse order:
            // badge box, title row, header row, and finally this column, so moving a child across
            // an end call moves it into a different parent.
            composer.startReusableNode();
            boolean inserting = composer.S;
            as0 nodeFactory = ComposeUiNodeConstructor.g0;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The updaters are applied in a fixed order: measure policy, composition locals,
            // composite key followed by Updater.k, then the materialized modifier; the nested
            // layouts reuse these same updater objects and pass the key through hi0.q.
            ad0 setMeasurePolicy = in2.v;
            Updater.l(setMeasurePolicy, composer, columnPolicy);
            ad0 setLocals = in2.u;
            Updater.l(setLocals, composer, locals);
            Integer compositeKey = hashCode;
            ad0 setCompositeKey = in2.w;
            Updater.l(setCompositeKey, composer, compositeKey);
            Updater.k(composer);
            ad0 setModifier = in2.f;
            Updater.l(setModifier, composer, cardMaterialized);
            ar2 headerBase = SizeKt.e(fillMaxWidth, 48.0F, 0.0F, 2);
            // The toggle captures expandedState, label and isExpanded. It is rebuilt when the
            // expandedState slot holds its high code (bit 23, 8388608), when the label slot holds
            // 4, or when isExpanded differs. Otherwise the instance returned by composer.rememberedValue() is
            // reused, unless that is zd0.a.
            boolean toggleInvalid = (dirty2 & 0x1c00000) == 8388608 | (dirty2 & 0xe) == 4 | composer.g(isExpanded);
            Object toggle = composer.rememberedValue();
            if (toggleInvalid || toggle == zd0.a) {
                toggle = new ToggleExpandedLambda(expandedState, label, isExpanded);
                composer.updateRememberedValue(toggle);
            }
            // The remembered ToggleExpandedLambda, holding expandedState, label and isExpanded, is
            // the header's click handler, and PaddingKt.K then pads the clickable header by 12.
            ar2 headerModifier = PaddingKt.K(ClickableKt.r(headerBase, false, null, null, (lk1) toggle, 15), 12.0F, 0.0F, 2);
            VerticalAlignment centerVertically = xq1.z;
            HorizontalArrangement start = z66.c;
            iv3 headerPolicy = RowKt.a(start, centerVertically, composer, 48);
            int headerHashCode = Long.hashCode(composer.T);
            PersistentCompositionLocalMap headerLocals = composer.l();
            ar2 headerMaterialized = jm2.y(composer, headerModifier);
            composer.startReusableNode();
            if (composer.S) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.l(setMeasurePolicy, composer, headerPolicy);
            Updater.l(setLocals, composer, headerLocals);
            hi0.q(headerHashCode, composer, setCompositeKey, composer);
            Updater.l(setModifier, composer, headerMaterialized);
            // Shifting dirty2 right by 6 and masking with 0xe moves the tint slot, bits 7 to 9,
            // into bits 1 to 3, the callee's first slot; the text calls below shift categoryName
            // by 3, category by 9 and account by 15 the same way, and amountColor by 12 into bits
            // 7 to 9.
            ud.c(tint, null, 0.0F, composer, dirty2 >> 6 & 0xe);
            y73.spacer(composer, SizeKt.n(6.0F));
            // categoryName, which both callers fill with an emoji, is drawn at size 22 with no
            // explicit colour.
            TextKt.b(categoryName, null, 0L, s83.x(22), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    dirty2 >> 3 & 0xe | 0x6000, 0, 262126);
            y73.spacer(composer, SizeKt.n(8.0F));
            if (!(1.0F > 0.0)) {
                hw1.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement titleWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            iv3 titlePolicy = RowKt.a(start, centerVertically, composer, 48);
            int titleHashCode = Long.hashCode(composer.T);
            PersistentCompositionLocalMap titleLocals = composer.l();
            ar2 titleMaterialized = jm2.y(composer, titleWeight);
            composer.startReusableNode();
            if (composer.S) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.l(setMeasurePolicy, composer, titlePolicy);
            Updater.l(setLocals, composer, titleLocals);
            hi0.q(titleHashCode, composer, setCompositeKey, composer);
            Updater.l(setModifier, composer, titleMaterialized);
            long titleSize = s83.x(15);
            di1 fontWeight = di1.d;
            long titleColor = colors.onSurface;
            float weightValue = 1.0F;
            if (!(1.0F > 0.0)) {
                hw1.a("invalid weight; must be greater than zero");
            }
            // The title takes a weight of 1 inside the title row, so the count badge that follows
            // keeps only the width it needs.
            TextKt.b(category, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, false), titleColor,
                    titleSize, fontWeight, 0L, null, null, 0L, 2, false, 1, 0, null, composer,
                    dirty2 >> 9 & 0xe | 0x186000, 24960, 241576);
            y73.spacer(composer, SizeKt.n(8.0F));
            xq2 modifierCompanion = xq2.a;
            // The badge box, sized with SizeKt.j(24) and backed by the surface colour, holds the
            // count passed in as index.
            ar2 badgeModifier = BackgroundKt.j(ClipKt.T(SizeKt.j(modifierCompanion, 24.0F), RoundedCornerShapeKt.a), colors.surface, shape);
            sm2 badgePolicy = BoxKt.c(xq1.f, false);
            int badgeHashCode = Long.hashCode(composer.T);
            PersistentCompositionLocalMap badgeLocals = composer.l();
            ar2 badgeMaterialized = jm2.y(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.S) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.l(setMeasurePolicy, composer, badgePolicy);
            Updater.l(setLocals, composer, badgeLocals);
            hi0.q(badgeHashCode, composer, setCompositeKey, composer);
            Updater.l(setModifier, composer, badgeMaterialized);
            String countText = String.valueOf(index);
            long countSize = s83.x(12);
            TextKt.b(countText, null, colors.onSurface, countSize, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 24576, 0, 262122);
            // These two ends close the badge box and then the title row, so the amount and chevron
            // that follow sit directly in the header row after the weighted title row.
            composer.end(true);
            composer.end(true);
            y73.spacer(composer, SizeKt.n(8.0F));
            TextKt.b(account, null, amountColor, s83.x(15), null, 0L, null, null, 0L, 0, false, 1, 0, null, composer,
                    dirty2 >> 15 & 0xe | 0x6000 | dirty2 >> 12 & 0x380, 24576, 245738);
            y73.spacer(composer, SizeKt.n(8.0F));
            vt1 chevron = qn1.p();
            long chevronColor = colors.onSurface;
            // rotation.getValue() is read during composition, so the chevron's angle follows the
            // value wi.a produces for 0 or 180.
            IconKt.a(chevron, null, RotateKt.m(SizeKt.j(modifierCompanion, 20.0F), ((Number) rotation.getValue()).floatValue()),
                    chevronColor, composer, 48, 0);
            // Closes the header row; the s44.r call below is emitted into the card's column, under
            // the header.
            composer.end(true);
            // The rc0 parameter named onOpenTransaction is the content lambda the callers build
            // with nd1.f0 around a DispatchAction2; here it is wrapped in OnSaved with tag 14 and
            // passed with isExpanded to s44.r.
            s44.r(isExpanded, null, null, null, null,
                    nd1.f0(-806688158, new OnSaved(onOpenTransaction, (byte) 14), composer), composer, 1572870);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // ShowAmountLambda keeps every argument and the original changed bits rather than dirty2.
        RecomposeScopeImpl scope = composer.r();
        if (scope != null) {
            scope.d = new ShowAmountLambda(label, categoryName, tint, category, index, account, amountColor,
                    expandedState, onOpenTransaction, changed);
        }
    }

    /**
     * Lays out the body for one period: a row with the expense and income totals, then either the
     * empty state or up to three bordered sections for expenses, incomes and transfers, each
     * filled by a LayoutApplier with tag 0, 1 or 2.
     */
    public static final void showTransactionSections(TransactionsBundle bundle, MainScreenData locale, Formatter format,
            SnapshotStateMap expandedState, RouteNavigatorFunction navigator, dm1 composer, int changed) {
        composer.W(2040181383);
        // Only bundle, locale, format and navigator are checked here; the expandedState slot, bits
        // 10 to 12, keeps whatever the caller's changed bits hold.
        int dirty = changed | (composer.changedInstance(bundle) ? 4 : 2) | (composer.changedInstance(locale) ? 32 : 16)
                | (composer.changedInstance(format) ? 256 : 128) | (composer.changedInstance(navigator) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the low bits of slots 0, 1, 2 and 4; with all four unchanged the
        // masked value is 2+16+128+8192 = 9362 and the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            PaywallColors colors = (PaywallColors) composer.consume(AppColors.local);
            CurrencyInfo currency = locale.currency;
            ar2 scrollModifier = PaddingKt.M(z66.X(SizeKt.b, z66.V(composer)), 0.0F, 0.0F, 0.0F, 120.0F, 7);
            ta0 columnPolicy = ColumnKt.a(z66.e, xq1.B, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            PersistentCompositionLocalMap locals = composer.l();
            ar2 columnMaterialized = jm2.y(composer, scrollModifier);
            composer.startReusableNode();
            boolean inserting = composer.S;
            as0 nodeFactory = ComposeUiNodeConstructor.g0;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ad0 setMeasurePolicy = in2.v;
            Updater.l(setMeasurePolicy, composer, columnPolicy);
            ad0 setLocals = in2.u;
            Updater.l(setLocals, composer, locals);
            Integer compositeKey = hashCode;
            ad0 setCompositeKey = in2.w;
            Updater.l(setCompositeKey, composer, compositeKey);
            Updater.k(composer);
            ad0 setModifier = in2.f;
            Updater.l(setModifier, composer, columnMaterialized);
            // This replace group stays open across the summary row and the sections and is closed
            // by end(false) just before the column's end(true).
            composer.startReplaceGroup(-1926974398);
            ar2 summaryModifier = PaddingKt.J(SizeKt.a, 16.0F, 8.0F);
            // The summary row spaces its two cards 16 apart, and each card gets a weight of 1
            // through its modifier argument, so expense and income share the width equally.
            iv3 summaryPolicy = RowKt.a(new SpacedAligned(16.0F, true, new ip((byte) 0)), xq1.y, composer, 6);
            int summaryHashCode = Long.hashCode(composer.T);
            PersistentCompositionLocalMap summaryLocals = composer.l();
            ar2 summaryMaterialized = jm2.y(composer, summaryModifier);
            composer.startReusableNode();
            if (composer.S) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.l(setMeasurePolicy, composer, summaryPolicy);
            Updater.l(setLocals, composer, summaryLocals);
            hi0.q(summaryHashCode, composer, setCompositeKey, composer);
            Updater.l(setModifier, composer, summaryMaterialized);
            // Both totals use the screen currency from locale and a null sign mode, as
            // showTransactionRow does for a group.
            String expenseTotal = format.money.formatSigned(bundle.expenseTotal, currency.code, currency.symbol,
                    locale.currencyFlag, null);
            String expenseLabel = tb3.m(R.string.expense, composer);
            float weightValue = 1.0F;
            if (!(1.0F > 0.0)) {
                hw1.a("invalid weight; must be greater than zero");
            }
            // 384 sets bits 7 and 8, the isIncome slot of showDirectionRow, so that slot always
            // matches its skip pattern; false selects the downward arrow and the expense tint.
            showDirectionRow(expenseTotal, expenseLabel, false,
                    new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer, 384);
            String incomeTotal = format.money.formatSigned(bundle.incomeTotal, currency.code, currency.symbol,
                    locale.currencyFlag, null);
            String incomeLabel = tb3.m(R.string.income, composer);
            if (!(1.0F > 0.0)) {
                hw1.a("invalid weight; must be greater than zero");
            }
            showDirectionRow(incomeTotal, incomeLabel, true,
                    new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, true), composer, 384);
            composer.end(true);
            // An empty bundle replaces all three sections with showEmptyState; otherwise each list
            // decides on its own whether its section appears.
            if (bundle.isEmpty()) {
                // Each branch opens a replace group with its own key even when it emits nothing,
                // so the composer can tell the branches apart when the outcome changes between
                // recompositions.
                composer.startReplaceGroup(-1926496441);
                showEmptyState(0, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1926436859);
                composer.end(false);
                boolean isDayView;
                // isDayView is true only for a DAY period unit and is handed to every
                // LayoutApplier.
                if (locale.period.unit == PeriodType.DAY) {
                    isDayView = true;
                } else {
                    isDayView = false;
                }
                // A section appears only for a non-empty list; the other branch still opens and
                // closes a group with a distinct key.
                if (!bundle.expenses.isEmpty()) {
                    composer.startReplaceGroup(1600428255);
                    // 48 sets both bits of showSectionWithContent's content slot, bits 4 and 5, so
                    // only its title is compared; the content carries the bundle, locale, format,
                    // isDayView, expandedState and navigator.
                    showSectionWithContent(tb3.m(R.string.expenses, composer),
                            nd1.f0(1118874984, new LayoutApplier(bundle, locale, format, isDayView, expandedState,
                                    navigator, (byte) 0), composer),
                            composer, 48);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1926175963);
                    composer.end(false);
                }
                if (!bundle.incomes.isEmpty()) {
                    composer.startReplaceGroup(1600434749);
                    showSectionWithContent(tb3.m(R.string.incomes, composer),
                            nd1.f0(2125797673, new LayoutApplier(bundle, locale, format, isDayView, expandedState,
                                    navigator, (byte) 1), composer),
                            composer, 48);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1925976571);
                    composer.end(false);
                }
                if (!bundle.transfers.isEmpty()) {
                    composer.startReplaceGroup(1600441249);
                    showSectionWithContent(tb3.m(R.string.transfers, composer),
                            nd1.f0(-1162246934, new LayoutApplier(bundle, locale, format, isDayView, expandedState,
                                    navigator, (byte) 2), composer),
                            composer, 48);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1925771227);
                    composer.end(false);
                }
            }
            // end(false) closes the replace group opened before the summary row, then end(true)
            // closes the outer column node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.r();
        if (scope != null) {
            // ScreenLambda with tag 8 holds the five arguments and the caller's changed bits;
            // showTransactionsScreen uses the same class with tag 0 as a content lambda.
            scope.d = new ScreenLambda(bundle, locale, format, expandedState, navigator, changed, (byte) 8);
        }
    }

    /**
     * Wraps content in a bordered, rounded column under a small title; showTransactionSections
     * calls it once for each non-empty list.
     */
    public static final void showSectionWithContent(String title, rc0 content, dm1 composer, int changed) {
        composer.W(-906037583);
        int dirty = changed | (composer.f(title) ? 4 : 2);
        // With the caller's 48, an unchanged title gives 16+2 = 18 under mask 0x13 and the body
        // may be skipped; a changed title sets 4 instead of 2, leaving 16, so the section is
        // rebuilt.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            PaywallColors colors = (PaywallColors) composer.consume(AppColors.local);
            xq2 modifierCompanion = xq2.a;
            // The modifier is built inside out: padding of 10 and 6, full width, a clip to a 32
            // rounded shape, a 1-wide border in colors.outline on the same shape, then an inner
            // padding of 16.
            ar2 sectionModifier = PaddingKt.I(BorderKt.r(ClipKt.T(PaddingKt.J(modifierCompanion, 10.0F, 6.0F).c(SizeKt.a), RoundedCornerShapeKt.a(32.0F)),
                    1.0F, colors.outline, RoundedCornerShapeKt.a(32.0F)), 16.0F);
            ta0 columnPolicy = ColumnKt.a(new SpacedAligned(8.0F, true, new ip((byte) 0)), xq1.B, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            PersistentCompositionLocalMap locals = composer.l();
            ar2 sectionMaterialized = jm2.y(composer, sectionModifier);
            composer.startReusableNode();
            if (composer.S) {
                composer.createNode(ComposeUiNodeConstructor.g0);
            } else {
                composer.useNode();
            }
            Updater.l(in2.v, composer, columnPolicy);
            Updater.l(in2.u, composer, locals);
            Integer compositeKey = hashCode;
            Updater.l(in2.w, composer, compositeKey);
            Updater.k(composer);
            Updater.l(in2.f, composer, sectionMaterialized);
            long titleSize = s83.x(13);
            di1 fontWeight = di1.d;
            long titleColor = colors.onSurfaceVariant;
            TextKt.b(title, PaddingKt.M(modifierCompanion, 4.0F, 0.0F, 0.0F, 0.0F, 14), titleColor, titleSize, fontWeight, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x186030, 0, 262056);
            hi0.o(6, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.r();
        if (scope != null) {
            // The scope object keeps title, content and the caller's changed bits under tag 22.
            scope.d = new ComposableLambdaWrapper((byte) 22, changed, title, content);
        }
    }

    /**
     * Draws one summary card: the amount on top, then a row with the label and a small arrow whose
     * direction and colour come from isIncome; the caller supplies the weighting modifier.
     */
    public static final void showDirectionRow(String amount, String label, boolean isIncome, ar2 modifier,
            dm1 composer, int changed) {
        composer.W(-1390980625);
        int dirty = changed | (composer.f(amount) ? 4 : 2) | (composer.f(label) ? 32 : 16)
                | (composer.f(modifier) ? 2048 : 1024);
        // The caller passes 384, filling the isIncome slot, so with amount, label and modifier
        // unchanged the masked value is 2+16+128+1024 = 1170 and the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            PaywallColors colors = (PaywallColors) composer.consume(AppColors.local);
            // The caller's modifier comes first, so the weight it carries applies to the whole
            // card before the clip, the surface background and the padding of 16.
            ar2 cardModifier = PaddingKt.I(BackgroundKt.j(ClipKt.T(modifier, RoundedCornerShapeKt.a(16.0F)), colors.surface, s44.d), 16.0F);
            ta0 columnPolicy = ColumnKt.a(z66.e, xq1.B, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            PersistentCompositionLocalMap locals = composer.l();
            ar2 cardMaterialized = jm2.y(composer, cardModifier);
            composer.startReusableNode();
            boolean inserting = composer.S;
            as0 nodeFactory = ComposeUiNodeConstructor.g0;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ad0 setMeasurePolicy = in2.v;
            Updater.l(setMeasurePolicy, composer, columnPolicy);
            ad0 setLocals = in2.u;
            Updater.l(setLocals, composer, locals);
            Integer compositeKey = hashCode;
            ad0 setCompositeKey = in2.w;
            Updater.l(setCompositeKey, composer, compositeKey);
            Updater.k(composer);
            ad0 setModifier = in2.f;
            Updater.l(setModifier, composer, cardMaterialized);
            long amountSize = s83.x(17);
            di1 fontWeight = di1.e;
            TextKt.b(amount, null, colors.onSurface, amountSize, fontWeight, 0L, null, null, 0L, 2, false, 1, 0, null,
                    composer, dirty & 0xe | 0x186000, 24960, 241578);
            xq2 modifierCompanion = xq2.a;
            y73.spacer(composer, SizeKt.c(modifierCompanion, 4.0F));
            VerticalAlignment centerVertically = xq1.z;
            iv3 rowPolicy = RowKt.a(z66.c, centerVertically, composer, 48);
            int rowHashCode = Long.hashCode(composer.T);
            PersistentCompositionLocalMap rowLocals = composer.l();
            ar2 rowMaterialized = jm2.y(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.S) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.l(setMeasurePolicy, composer, rowPolicy);
            Updater.l(setLocals, composer, rowLocals);
            hi0.q(rowHashCode, composer, setCompositeKey, composer);
            Updater.l(setModifier, composer, rowMaterialized);
            long labelSize = s83.x(14);
            TextKt.b(label, null, colors.onSurfaceVariant, labelSize, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 0xe & dirty >> 3 | 0x6000, 0, 262122);
            y73.spacer(composer, SizeKt.n(4.0F));
            // Arrow icons are built once and cached
            vt1 arrow;
            // Income uses the upward arrow kept in w50.p and expense the downward one kept in
            // ud.t; each is built by the first call that needs it and reused once its static field
            // is non-null.
            if (isIncome) {
                arrow = w50.p;
                if (arrow == null) {
                    // Both icons are defined on a 24 by 24 viewport and filled with one
                    // SolidColor.
                    ut1 builder = new ut1("Filled.ArrowUpward", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = x35.a;
                    SolidColor fill = new SolidColor(ca0.b);
                    jx1 path = new jx1((byte) 1);
                    path.i(4.0F, 12.0F);
                    path.h(1.41F, 1.41F);
                    path.g(11.0F, 7.83F);
                    path.l(20.0F);
                    path.f(2.0F);
                    path.l(7.83F);
                    path.h(5.58F, 5.59F);
                    path.g(20.0F, 12.0F);
                    path.h(-8.0F, -8.0F);
                    path.h(-8.0F, 8.0F);
                    path.b();
                    ut1.a(builder, path.b, fill);
                    arrow = builder.b();
                    w50.p = arrow;
                }
            } else {
                arrow = ud.t;
                if (arrow == null) {
                    ut1 builder = new ut1("Filled.ArrowDownward", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = x35.a;
                    SolidColor fill = new SolidColor(ca0.b);
                    jx1 path = new jx1((byte) 1);
                    path.i(20.0F, 12.0F);
                    path.h(-1.41F, -1.41F);
                    path.g(13.0F, 16.17F);
                    path.l(4.0F);
                    path.f(-2.0F);
                    path.m(12.17F);
                    path.h(-5.58F, -5.59F);
                    path.g(4.0F, 12.0F);
                    path.h(8.0F, 8.0F);
                    path.h(8.0F, -8.0F);
                    path.b();
                    ut1.a(builder, path.b, fill);
                    arrow = ud.t = builder.b();
                }
            }
            // Only the arrow takes the income or expense colour; the label above stays
            // onSurfaceVariant.
            long arrowColor = isIncome ? colors.income : colors.expense;
            IconKt.a(arrow, null, SizeKt.j(modifierCompanion, 16.0F), arrowColor, composer, 432, 0);
            // The first end closes the label row and the second closes the card's column.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.r();
        if (scope != null) {
            // DirectionRowLambda holds the four arguments and the caller's changed bits.
            scope.d = new DirectionRowLambda(amount, label, isIncome, modifier, changed);
        }
    }

    /**
     * Draws one transaction as a clickable block: a row with the date or time (plus the creator's
     * name in a shared wallet) and the signed amount, an optional note, and a divider; groupLabel
     * appears only in the semantics description.
     */
    public static final void showTransactionEntry(Item transaction, MainScreenData locale, Formatter format, boolean expanded,
            String groupLabel, RouteNavigatorFunction onOpenTransaction, dm1 composer, int changed) {
        composer.W(1799501564);
        int dirty = changed | (composer.changedInstance(transaction) ? 4 : 2) | (composer.changedInstance(locale) ? 32 : 16)
                | (composer.changedInstance(format) ? 256 : 128) | (composer.g(expanded) ? 2048 : 1024)
                | (composer.f(groupLabel) ? 16384 : 8192) | (composer.changedInstance(onOpenTransaction) ? 131072 : 65536);
        // Same slot layout and mask as showTransactionRow, with groupLabel in slot 4, bits 13 to
        // 15.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            PaywallColors colors = (PaywallColors) composer.consume(AppColors.local);
            LinkedHashMap accounts = locale.accounts.byId;
            String accountId = transaction.accountId;
            TransactionType type = transaction.kind;
            String note = transaction.note;
            // The account is looked up by id in locale's accounts map; a missing id gives null,
            // and the currency values below then fall back.
            CachedRecord account = (CachedRecord) accounts.get(accountId);
            boolean isIncome;
            // A transaction counts as incoming when its kind is INCOME or its direction string
            // equals RecurrenceKind.IN's name, so a TRANSFER with direction IN is shown with a
            // plus sign while its type label stays transfer.
            if (type != TransactionType.INCOME && !RecurrenceKind.IN.name().equals(transaction.direction)) {
                isIncome = false;
            } else {
                isIncome = true;
            }
            AmountFormatter money = format.money;
            BigDecimal amount = transaction.amount;
            String currencyCode;
            // Without an account, or with null currency fields, the amount is formatted with an
            // empty code and symbol and a false currency flag.
            if (account == null || (currencyCode = account.currencyCode) == null) {
                currencyCode = "";
            }
            String currencySymbol;
            if (account == null || (currencySymbol = account.currencySymbol) == null) {
                currencySymbol = "";
            }
            boolean currencyFlag;
            if (account != null && account.currencyFlag()) {
                currencyFlag = true;
            } else {
                currencyFlag = false;
            }
            String formattedAmount = money.formatSigned(amount, currencyCode, currencySymbol, currencyFlag,
                    isIncome ? SignMode.PLUS : SignMode.MINUS);
            // The parts passed with the ", " separator are the type label (transfer, income or
            // expense), groupLabel, the amount, the account label and the note; the result is used
            // only for the semantics below.
            String description = w90.A0(pq.a0(new String[]{tb3.m(type == TransactionType.TRANSFER ? R.string.transfer
                    : isIncome ? R.string.income : R.string.expense, composer), groupLabel, formattedAmount,
                    EntityLabels.accountLabel(account, composer), note}), ", ", null, null, null, 62);
            FillElement fillMaxWidth = SizeKt.a;
            ar2 clipped = ClipKt.T(fillMaxWidth, RoundedCornerShapeKt.a(8.0F));
            // The click handler is rebuilt when the onOpenTransaction slot, bits 16 to 18, holds
            // its high code 131072 or the transaction instance changed; otherwise the remembered
            // ItemClickLambda is reused.
            boolean clickInvalid = (dirty & 0x70000) == 131072 | composer.changedInstance(transaction);
            Object onClick = composer.rememberedValue();
            in2 empty = zd0.a;
            if (clickInvalid || onClick == empty) {
                onClick = new ItemClickLambda(onOpenTransaction, transaction, (byte) 2);
                composer.updateRememberedValue(onClick);
            }
            ar2 clickable = ClickableKt.r(clipped, false, null, null, (lk1) onClick, 15);
            // The semantics lambda depends only on description, so it is rebuilt when
            // composer.f(description) is true or nothing is remembered yet.
            boolean descriptionChanged = composer.f(description);
            Object semantics = composer.rememberedValue();
            if (descriptionChanged || semantics == empty) {
                semantics = new SemanticsLambda(description, (byte) 10);
                composer.updateRememberedValue(semantics);
            }
            // Semantics are added after the click modifier with true as their second argument, and
            // PaddingKt.K then adds 4 around the entry.
            ar2 entryModifier = PaddingKt.K(SemanticsModifierKt.b(clickable, true, (nk1) semantics), 0.0F, 4.0F, 1);
            ta0 columnPolicy = ColumnKt.a(z66.e, xq1.B, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            PersistentCompositionLocalMap locals = composer.l();
            ar2 entryMaterialized = jm2.y(composer, entryModifier);
            composer.startReusableNode();
            boolean inserting = composer.S;
            as0 nodeFactory = ComposeUiNodeConstructor.g0;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ad0 setMeasurePolicy = in2.v;
            Updater.l(setMeasurePolicy, composer, columnPolicy);
            ad0 setLocals = in2.u;
            Updater.l(setLocals, composer, locals);
            Integer compositeKey = hashCode;
            ad0 setCompositeKey = in2.w;
            Updater.l(setCompositeKey, composer, compositeKey);
            Updater.k(composer);
            ad0 setModifier = in2.f;
            Updater.l(setModifier, composer, entryMaterialized);
            VerticalAlignment centerVertically = xq1.z;
            iv3 rowPolicy = RowKt.a(z66.c, centerVertically, composer, 48);
            int rowHashCode = Long.hashCode(composer.T);
            PersistentCompositionLocalMap rowLocals = composer.l();
            ar2 rowMaterialized = jm2.y(composer, fillMaxWidth);
            composer.startReusableNode();
            if (composer.S) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.l(setMeasurePolicy, composer, rowPolicy);
            Updater.l(setLocals, composer, rowLocals);
            hi0.q(rowHashCode, composer, setCompositeKey, composer);
            Updater.l(setModifier, composer, rowMaterialized);
            // The ItemStyle read here from defaultStyle decides whose name the subtitle may show,
            // through its currentUserId and names.
            ItemStyle members = (ItemStyle) composer.consume(TransactionComposables.defaultStyle);
            String createdBy = transaction.createdBy;
            String sharedBy = null;
            String memberName;
            // Trace: a createdBy equal to currentUserId ends with no name; another id found in
            // names uses that name; an id missing from names falls back to uh4.z0(6, createdBy); a
            // null createdBy gives no name.
            if (createdBy != null) {
                // Entries made by the current user show no member name
                if (createdBy.equals(members.currentUserId)) {
                    createdBy = null;
                }
                if (createdBy != null) {
                    memberName = (String) members.names.get(createdBy);
                    if (memberName == null) {
                        memberName = uh4.z0(6, createdBy);
                    }
                } else {
                    memberName = null;
                }
            } else {
                memberName = null;
            }
            // The name reaches the subtitle only when the workspace returned by locale.sharingOf
            // has type SHARED; a null account or workspace leaves sharedBy null.
            if (account != null) {
                Workspace sharing = locale.sharingOf(account);
                if ((sharing != null ? sharing.type : null) == WorkspaceType.SHARED) {
                    sharedBy = memberName;
                }
            }
            String when;
            // Expanded entries show the stored time text, collapsed ones the date formatted for
            // format.locale.
            if (expanded) {
                when = transaction.time;
            } else {
                LocalDate date = transaction.date;
                // The ICU skeleton yMMMd asks for year, abbreviated month and day in the order the
                // locale uses; the LocalDate becomes a Date at midnight in the system zone, so the
                // formatted day matches the stored one.
                DateFormat dateFormat = DateFormat.getInstanceForSkeleton("yMMMd", format.locale);
                Date startOfDay = Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant());
                when = dateFormat.format(startOfDay);
            }
            // The subtitle parts are when and sharedBy with " · " as separator; sharedBy is null
            // outside shared wallets.
            String subtitle = w90.A0(pq.a0(new String[]{when, sharedBy}), " \u00b7 ", null, null, null, 62);
            long subtitleSize = s83.x(14);
            long subtitleColor = colors.onSurfaceVariant;
            // The subtitle's weight of 1 fills the row, pushing the amount to its end.
            TextKt.b(subtitle, new LayoutWeightElement(1.0F, true), subtitleColor, subtitleSize, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, composer, 24576, 0, 262120);
            long amountSize = s83.x(14);
            TextKt.b(formattedAmount, null, colors.onSurfaceVariant, amountSize, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, composer, 24576, 0, 262122);
            composer.end(true);
            // The note line appears only for a non-null note that uh4.j0 rejects; each branch
            // keeps its own replace-group key.
            if (note != null && !uh4.j0(note)) {
                composer.startReplaceGroup(-2032126544);
                long noteSize = s83.x(12);
                TextKt.b(note, null, colors.hint, noteSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        24576, 0, 262122);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2032055120);
                composer.end(false);
            }
            // A spacer of 4 and a divider in colors.divider close each entry, after which
            // end(true) closes the entry's column.
            y73.spacer(composer, SizeKt.c(xq2.a, 4.0F));
            ud.h(null, 1.0F, colors.divider, composer, 48, 1);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.r();
        if (scope != null) {
            // DispatchAction2 with tag 2 holds this entry's arguments and the caller's changed
            // bits.
            scope.d = new DispatchAction2(transaction, locale, format, expanded, groupLabel, onOpenTransaction, changed,
                    (byte) 2);
        }
    }

    /**
     * Entry point of the screen: it resolves or reuses the view model, reads uiState, topBarState,
     * currentUserId and memberNames, remembers the derived objects, and hands everything to
     * Updater.a through two content lambdas, ScreenLambda with tag 0 and TransactionsLambda.
     */
    public static final void showTransactionsScreen(NavHostController tabNavController, RouteNavigatorFunction onOpenTransaction,
            OnSaved onSaved, ViewModelHolder viewModel, dm1 composer, int changed) {
        composer.W(-648347954);
        // ORing 0x400 fills the viewModel slot, bits 10 to 12, with a fixed code, so the view
        // model never takes part in the skip check; mask 0x493 then looks at bit 0, the first
        // three slots and that constant, with 2+16+128+1024 = 1170 meaning all unchanged.
        int dirty = changed | (composer.changedInstance(tabNavController) ? 4 : 2) | (composer.changedInstance(onOpenTransaction) ? 32 : 16)
                | (composer.changedInstance(onSaved) ? 256 : 128) | 0x400;
        ViewModelHolder currentViewModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            // When bit 0 of changed is set and composer.getDefaultsInvalid() is false, the passed viewModel is
            // reused. Otherwise a ViewModelHolder is resolved from the store owner with its
            // factory and extras.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentViewModel = viewModel;
            } else {
                StoreOwner owner = ViewModelLocals.current(composer);
                // Without a store owner the message goes to ip.m, and the method returns before
                // composer.endDefaults() and before scope.d is set.
                if (owner == null) {
                    ip.m("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                HiltViewModelFactory factory = ViewModelResolver.hiltFactory(OwnerHelpers.storeOf(owner), composer);
                CreationExtras extras = OwnerHelpers.keyOf(owner);
                currentViewModel = (ViewModelHolder) ViewModelResolver.resolve(ClassRefs.kotlinClass(ViewModelHolder.class), owner, factory, extras,
                        composer);
            }
            composer.endDefaults();
            // Four view-model fields are read through s44.B; uiState may hold null, which later
            // leaves the content without a MainScreenData.
            fg4 uiState = s44.B(currentViewModel.uiState, composer);
            iu2 topBarState = s44.B(currentViewModel.topBarState, composer);
            fg4 currentUserIdState = s44.B(currentViewModel.currentUserId, composer);
            fg4 memberNamesState = s44.B(currentViewModel.memberNames, composer);
            String currentUserId = (String) currentUserIdState.getValue();
            Map memberNames = (Map) memberNamesState.getValue();
            // One ItemStyle is remembered for the pair of currentUserId and memberNames and
            // replaced when composer.f reports either as changed; it reaches TransactionsLambda as
            // members.
            boolean membersChanged = composer.f(currentUserId) | composer.f(memberNames);
            Object rememberedMembers = composer.rememberedValue();
            in2 empty = zd0.a;
            if (membersChanged || rememberedMembers == empty) {
                String userId = (String) currentUserIdState.getValue();
                Map names = (Map) memberNamesState.getValue();
                rememberedMembers = new ItemStyle(names, userId);
                composer.updateRememberedValue(rememberedMembers);
            }
            ItemStyle members = (ItemStyle) rememberedMembers;
            PaywallColors colors = (PaywallColors) composer.consume(AppColors.local);
            Formatter format = u02.U(composer);
            LabelResolver resolver = EntityLabels.currentResolver(composer);
            // The initializer is remembered once and passed with an empty input array to tb3.h,
            // whose result is kept as savedState and given to ScreenLambda.
            Object[] inputs = new Object[0];
            Object init = composer.rememberedValue();
            if (init == empty) {
                init = new DefaultValueFactory((byte) 11);
                composer.updateRememberedValue(init);
            }
            iu2 savedState = (iu2) tb3.h(inputs, (lk1) init, composer, 48);
            Object rememberedExpanded = composer.rememberedValue();
            // A new SnapshotStateMap is made only when composer.rememberedValue() returns zd0.a. Otherwise the returned
            // instance keeps holding the expanded flags.
            if (rememberedExpanded == empty) {
                rememberedExpanded = new SnapshotStateMap();
                composer.updateRememberedValue(rememberedExpanded);
            }
            SnapshotStateMap expandedState = (SnapshotStateMap) rememberedExpanded;
            String transferLabel = tb3.m(R.string.transfer, composer);
            // The effect block depends on the view model, the label resolver and the translated
            // transfer word, and is rebuilt when any of them changes; nd1.k then receives it
            // together with resolver.
            boolean effectChanged = composer.changedInstance(currentViewModel) | composer.changedInstance(resolver) | composer.f(transferLabel);
            Object effect = composer.rememberedValue();
            MainScreenData noLocale = null;
            if (effectChanged || effect == empty) {
                ScreenEffectBlock block = new ScreenEffectBlock(currentViewModel, resolver, transferLabel, null,
                        (byte) 6);
                composer.updateRememberedValue(block);
                effect = block;
            }
            nd1.k((bl1) effect, composer, resolver);
            // A null state yields a null screenLocale; both go to TransactionsLambda with format,
            // onSaved, the view model, members, expandedState and onOpenTransaction.
            TransactionsState state = (TransactionsState) uiState.getValue();
            MainScreenData screenLocale = state != null ? state.data : noLocale;
            long background = colors.background;
            Updater.a(null, nd1.f0(40339594, new ScreenLambda(colors, tabNavController, savedState,
                    currentViewModel, topBarState, (byte) 0), composer), null, null, null, 0, background, 0L, null,
                    nd1.f0(-1647031393, new TransactionsLambda(screenLocale, state, format, onSaved, currentViewModel,
                            members, expandedState, onOpenTransaction, (byte) 0), composer),
                    composer, 805306416, 445);
        } else {
            composer.skipToGroupEnd();
            currentViewModel = viewModel;
        }
        RecomposeScopeImpl scope = composer.r();
        if (scope != null) {
            // The scope object keeps currentViewModel, which after resolution is the resolved
            // holder rather than the viewModel argument, plus the caller's changed bits.
            scope.d = new ComposeSwitchLambda((byte) 15, changed, tabNavController, onOpenTransaction, onSaved,
                    currentViewModel);
        }
    }

    /**
     * Draws a group of transfers between two accounts as an expandable card with a fixed gray tint
     * and a route title built from both account labels.
     */
    public static final void showTransferEntry(TransferGroup transfer, MainScreenData locale, Formatter format,
            boolean expanded, SnapshotStateMap expandedState, RouteNavigatorFunction onOpenTransaction, dm1 composer, int changed) {
        composer.W(1396391264);
        int dirty = changed | (composer.changedInstance(transfer) ? 4 : 2) | (composer.changedInstance(locale) ? 32 : 16)
                | (composer.changedInstance(format) ? 256 : 128) | (composer.g(expanded) ? 2048 : 1024)
                | (composer.f(expandedState) ? 16384 : 8192) | (composer.changedInstance(onOpenTransaction) ? 131072 : 65536);
        // isIncoming starts true and is cleared for any direction other than RecurrenceKind.IN,
        // including null; it picks both the sign and the colour.
        boolean isIncoming = true;
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            PaywallColors colors = (PaywallColors) composer.consume(AppColors.local);
            String fromAccountId = transfer.fromAccountId;
            RecurrenceKind direction = transfer.direction;
            String toAccountId = transfer.toAccountId;
            // A null account id, or one missing from the accounts map, hands accountLabel a null
            // record.
            String routeLabel = tb3.n(R.string.transfer_route,
                    new Object[]{EntityLabels.accountLabel(fromAccountId != null
                            ? (CachedRecord) locale.accounts.byId.get(fromAccountId) : null, composer),
                    EntityLabels.accountLabel(toAccountId != null
                            ? (CachedRecord) locale.accounts.byId.get(toAccountId) : null, composer)}, composer);
            if (direction != RecurrenceKind.IN) {
                isIncoming = false;
            }
            AmountFormatter money = format.money;
            BigDecimal amount = transfer.amount;
            CurrencyInfo currency = locale.currency;
            String formattedAmount = money.formatSigned(amount, currency.code, currency.symbol, locale.currencyFlag,
                    isIncoming ? SignMode.PLUS : SignMode.MINUS);
            // The key is built from "t:", both account ids and the direction, so transfers
            // differing only in direction get separate expanded flags. 0x30 fills the categoryName
            // slot for the fixed emoji, 0x6000000 the content slot, and dirty << 9 & 0x1c00000
            // moves expandedState's bits 13 to 15 to 22 to 24.
            showAmountCard(hi0.l("t:", transfer.fromAccountId, ":", toAccountId, ":").append(direction).toString(),
                    "\u2194\ufe0f", AppColors.parse("#8E8E93"), routeLabel, transfer.count, formattedAmount,
                    isIncoming ? colors.income : colors.expense, expandedState,
                    nd1.f0(1616628006, new DispatchAction2(transfer, locale, format, expanded, routeLabel,
                            onOpenTransaction, (byte) 4), composer),
                    composer, dirty << 9 & 0x1c00000 | 0x6000030);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.r();
        if (scope != null) {
            // Tag 5 holds the transfer's arguments and changed bits; the content lambda above uses
            // tag 4.
            scope.d = new DispatchAction2(transfer, locale, format, expanded, expandedState, onOpenTransaction, changed,
                    (byte) 5);
        }
    }

    /**
     * The main screen's period switcher: the previous and next buttons (each only when its
     * enabled flag is set) around the period's label.
     */
    public static final void periodHeader(String label, boolean previousEnabled, boolean nextEnabled,
            ActionCallback onPrevious, ActionCallback onNext, Modifier modifier, ActionContext composer, int changed) {
        composer.startReplaceGroup(-1212357455);
        PaywallColors colors = (PaywallColors) composer.consume(AppColors.local);
        // A null modifier falls back to xq2.a; either way it is chained after SizeKt.a, and
        // PaddingKt.K adds 8 and 4 around the row.
        Modifier rowModifier = PaddingKt.K(SizeKt.a.then(modifier != null ? modifier : xq2.a), 8.0F, 4.0F, 0);
        // Children are added in order: previous button, label, next button; each chevron is drawn
        // in onSurface when its button is enabled and in hint when not.
        ComposeUi.row(composer, rowModifier, z66.c, xq1.z, row -> {
            ComposeUi.iconButton(row, onPrevious, null, previousEnabled,
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                        ComposeUi.image((ActionContext) c, MaterialIcons.build("Filled.ChevronLeft"), null, null,
                                previousEnabled ? colors.onSurface : colors.hint);
                        return kotlin.Unit.INSTANCE;
                    });
            // The label's weight of 1 takes all the space between the buttons, keeping them at the
            // row's edges; its TextPayload sets size 16 and onSurface.
            ComposeUi.text(row, label, new LayoutWeightElement(1.0F, true),
                    new TextPayload(label, colors.onSurface, s83.x(16), true, 1, 2));
            ComposeUi.iconButton(row, onNext, null, nextEnabled,
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                        ComposeUi.image((ActionContext) c, MaterialIcons.build("Filled.ChevronRight"), null, null,
                                nextEnabled ? colors.onSurface : colors.hint);
                        return kotlin.Unit.INSTANCE;
                    });
        });
        composer.endReplaceGroup();
    }

    /**
     * The main screen's balance: whose it is (a wallet's name or all accounts) over the amount,
     * and, when showActions, the header's two actions (ContentRenderer's ShareAction kinds 0 and
     * 1) as expense and income buttons. The last three arguments (default bits 6 to 8) are an
     * emphasised style and the title and amount colours.
     */
    public static final void balanceHeader(String title, String amount, ActionCallback onExpense, ActionCallback onIncome,
            Modifier modifier, boolean showActions, boolean emphasised, Object titleColor, Object amountColor,
            ActionContext composer, int changed, int defaults) {
        composer.startReplaceGroup(-286457261);
        PaywallColors colors = (PaywallColors) composer.consume(AppColors.local);
        // A default bit (7 for the title, 8 for the amount) or a null argument selects the theme
        // colour; otherwise the argument is unboxed as a Long.
        long titleTint = ComposeUi.isDefault(defaults, 7) || titleColor == null ? colors.onSurfaceVariant : (Long) titleColor;
        long amountTint = ComposeUi.isDefault(defaults, 8) || amountColor == null ? colors.onSurface : (Long) amountColor;
        // bold needs both a non-default bit 6 and emphasised true; it changes only the amount
        // size, from 24 to 28.
        boolean bold = !ComposeUi.isDefault(defaults, 6) && emphasised;
        ComposeUi.column(composer, modifier, z66.e, xq1.C, column -> {
            ComposeUi.text(column, title, null, new TextPayload(title, titleTint, s83.x(14), false, 1, 2));
            ComposeUi.text(column, amount, null, new TextPayload(amount, amountTint, s83.x(bold ? 28 : 24), true, 1, 2));
            // The action row sits in its own replace group and puts the expense button before the
            // income one, 8 apart, each tinted with its matching theme colour.
            if (showActions) {
                column.startReplaceGroup(-1981380470);
                ComposeUi.row(column, null, new SpacedAligned(8.0F, true, new ip((byte) 0)), xq1.z, row -> {
                    ComposeUi.textButton(row, StringResources.text(R.string.expense, row), onExpense, null, colors.expense, true);
                    ComposeUi.textButton(row, StringResources.text(R.string.income, row), onIncome, null, colors.income, true);
                });
                column.endReplaceGroup();
            }
        });
        composer.endReplaceGroup();
    }
}
