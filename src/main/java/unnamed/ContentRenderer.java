/*
 * Renders one of two parts of the main screen from a MainScreenData snapshot whenever invoke is
 * called with a scope, an ActionContext and boxed change flags. kind picks the part, and the
 * untyped dependencies are cast to match it. Each branch reads the flags to decide whether to run,
 * then opens layout nodes and replace groups on the context and closes them in reverse order; a
 * skipped pass calls skipToGroupEnd instead. Callbacks, states and coroutine scopes are cached in
 * remembered slots, tested against ComposerEmpty.marker, and rebuilt when a captured input reports
 * a change. The nested TransactionPagerItem draws each pager page from the same summary and
 * formatter.
 */
package unnamed;

import kotlin.Unit;

import com.finance.inn.app.R;

import java.math.BigDecimal;
import java.util.List;
import java.util.TreeSet;

// kind 0 renders the period pager together with the balance header; any other kind
// renders the total and transfer cards followed by the reorderable account list.
public final class ContentRenderer
        implements ThreeArgFunction {

    /**
     * Selects the branch in invoke: 0 renders the period pager and balance header, and
     * every other value renders the account cards and list.
     */
    public final byte kind;

    /**
     * Both branches read this snapshot. When it is null, kind 0 puts only an empty group inside
     * its box, and other kinds emit nothing at all.
     */
    public final MainScreenData summary;
    /**
     * Cast in invoke to TransactionsState for kind 0 and to ActionHost for every other kind.
     */
    public final Object firstDependency;
    /**
     * Used by both branches: formatPeriod builds the pager label and amounts.format builds
     * balances. It is also passed to the pages, the total card and the list rows.
     */
    public final Formatter amountFormatter;
    /**
     * This and the later dependency fields are cast only inside invoke, at the top of the branch
     * chosen by kind.
     */
    public final Object secondDependency;
    public final Object thirdDependency;
    public final Object fourthDependency;
    public final Object fifthDependency;
    public final Object sixthDependency;

    /**
     * The five untyped dependencies are cast in invoke according to kind. Kind 0 expects
     * FormField, TransactionsCallbacks, StateHolder, ScrollState, Label and
     * RouteNavigatorFunction. Other kinds expect ActionHost, MemberActions, two
     * RouteNavigatorFunctions, MemberActions and PaywallColors. A mismatch fails with
     * ClassCastException on the first render, not here.
     */
    public ContentRenderer(
            MainScreenData a2,
            Object dep0,
            Formatter amountFormatter,
            Object dep3,
            Object dep4,
            Object dep5,
            Object dep6,
            Object dep7,
            byte kind) {
        this.kind = kind;
        this.summary = a2;
        this.firstDependency = dep0;
        this.amountFormatter = amountFormatter;
        this.secondDependency = dep3;
        this.thirdDependency = dep4;
        this.fourthDependency = dep5;
        this.fifthDependency = dep6;
        this.sixthDependency = dep7;
    }

    /**
     * Returns Unit.INSTANCE on every path but one. In the default branch, an unexpected
     * orientation ordinal leads to Unreachable.raise, and invoke returns null if that call comes
     * back.
     */
    @Override
    public final Object invoke(Object scope, Object contextObj, Object changedObj) {
        // Every kind other than 0, including negative byte values, takes the default branch.
        switch (kind) {
            case 0: {
                // A null TransactionsState is allowed. The box is still created, but it then holds
                // only the empty group 1456403613.
                TransactionsState maybeSelectedTransaction = (TransactionsState) firstDependency;
                RouteNavigatorFunction callbacks = (RouteNavigatorFunction) secondDependency;
                StateHolder transactionHost = (StateHolder) thirdDependency;
                ScrollState scrollState = (ScrollState) fourthDependency;
                Label pageFormatter = (Label) fifthDependency;
                RouteNavigatorFunction openAccount = (RouteNavigatorFunction) sixthDependency;

                Scope scope0 = (Scope) scope;
                ActionContext context = (ActionContext) contextObj;
                // changedObj must be an Integer; a null would fail with NullPointerException
                // during unboxing.
                int changed = ((Integer) changedObj).intValue();
                // getClass throws NullPointerException for a null scope, so the failure happens
                // before any node is opened.
                scope0.getClass();
                // Bits 1 and 2 (mask 6) record whether the scope changed. If the caller left both
                // clear, they are filled in here: 4 if the context reports scope0 changed, 2 if
                // not. Example: changed = 0 with an unchanged scope becomes 2.
                if ((changed & 6) == 0) {
                    if (context.changed(scope0)) {
                        changed |= 4;
                    } else {
                        changed |= 2;
                    }
                }
                // The second argument is false only when bits 0x13 equal exactly 18. For example,
                // changed = 18 passes the check above untouched and gives false, while 2 gives
                // true. If shouldExecute returns false, the whole body is skipped.
                if (context.shouldExecute((changed & 1), (changed & 0x13) != 18)) {
                    FillModifier fillSize = SizeModifiers.fillSize;
                    // The outer box fills the available size, padded by scope0, and stacks its
                    // children with boxAlignment.
                    Modifier boxModifier = Padding.withPadding(fillSize, scope0);
                    StackMeasurePolicy boxPolicy = StackPolicies.measurePolicy(Defaults.boxAlignment, false);
                    // The key hash, the current locals and the materialized modifier are read
                    // before the node starts, then written onto it by the setters below.
                    int boxHashCode = Long.hashCode(context.compoundKeyHash);
                    Measurer boxLocals = context.currentLocals();
                    Modifier materializedBoxModifier = ModifierLayout.materialize(context, boxModifier);
                    UiNodeCompanion.instance.getClass();
                    // A new node is created only while the context is inserting; otherwise the
                    // existing one is reused. In both cases the setters refresh its policy,
                    // locals, key hash and modifier.
                    context.startReusableNode();
                    if (context.inserting) {
                        context.createNode(LayoutNodes.CONSTRUCTOR);
                    } else {
                        context.useNode();
                    }
                    ComposeNodeUpdater.set(ComposeNodeFns.setMeasurePolicy, context, boxPolicy);
                    ComposeNodeUpdater.set(ComposeNodeFns.setLocals, context, boxLocals);
                    ComposeNodeUpdater.set(ComposeNodeFns.setCompositeKeyHash, context, Integer.valueOf(boxHashCode));
                    ComposeNodeUpdater.applyKeyHash(context);
                    ComposeNodeUpdater.set(ComposeNodeFns.setModifier, context, materializedBoxModifier);

                    // summary is read once, so every use below sees the same instance.
                    MainScreenData locale = this.summary;
                    if (locale != null) {
                        List transactions = locale.periods;
                        if (maybeSelectedTransaction != null) {
                            // The index is read once and serves the period label, both arrow flags
                            // and the pager's starting page.
                            int selectedIndex = maybeSelectedTransaction.selectedIndex;
                            context.startReplaceGroup(1454032826);
                            // A top-arranged column fills the box and holds the period header,
                            // then the pager or the empty view. It is closed by endGroup(true)
                            // before the balance header is added to the box.
                            ColumnMeasurePolicy accountsIcon = ColumnPolicies.columnMeasurePolicy(
                                    ThemeProvider.topArrangement,
                                    Defaults.columnAlignment,
                                    context,
                                    0);
                            int canvasHashCode = Long.hashCode(context.compoundKeyHash);
                            Measurer measures = context.currentLocals();
                            Modifier modifierWithMeasures =
                                    ModifierLayout.materialize(context, fillSize);
                            context.startReusableNode();
                            if (context.inserting) {
                                context.createNode(LayoutNodes.CONSTRUCTOR);
                            } else {
                                context.useNode();
                            }
                            ComposeNodeUpdater.set(ComposeNodeFns.setMeasurePolicy, context, accountsIcon);
                            ComposeNodeUpdater.set(
                                    ComposeNodeFns.setLocals,
                                    context,
                                    measures);
                            ComposerSetter.setKeyHash(
                                    canvasHashCode,
                                    context,
                                    ComposeNodeFns.setCompositeKeyHash,
                                    context);
                            ComposeNodeUpdater.set(
                                    ComposeNodeFns.setModifier,
                                    context,
                                    modifierWithMeasures);

                            // A null result counts as no selected period.
                            Transaction selectedTransaction =
                                    (Transaction) CollectionJoiner.getOrNull(selectedIndex, transactions);

                            // The label is chosen in two steps. A selected period is formatted by
                            // formatPeriod with the all_time text as its second argument. A
                            // missing period, or a null result from formatPeriod, falls back to
                            // no_data_available. Each outcome opens its own group key.
                            String dateLabel;
                            if (selectedTransaction == null) {
                                context.startReplaceGroup(-1269961115);
                                context.endGroup(false);

                                dateLabel = null;
                            } else {
                                context.startReplaceGroup(-1269961114);

                                String selectedDate = amountFormatter.formatPeriod(
                                        selectedTransaction.dateRange,
                                        StringResources.text(R.string.all_time, context));

                                context.endGroup(false);

                                dateLabel = selectedDate;
                            }
                            if (dateLabel == null) {
                                context.startReplaceGroup(-456606144);

                                dateLabel = StringResources.text(R.string.no_data_available, context);
                            } else {
                                context.startReplaceGroup(-456608655);
                            }
                            context.endGroup(false);

                            // Worked example: with 3 periods, index 0 disables previous and
                            // enables next, and index 2 does the reverse. With no periods, size -
                            // 1 is -1, so next is disabled for any index from -1 upward.
                            boolean previousEnabled = selectedIndex > 0;
                            boolean nextEnabled = selectedIndex < transactions.size() - 1;

                            // Both arrow callbacks are TransactionClick objects over the same host
                            // and TransactionsState, told apart only by tag 0 or 1. Each is
                            // rebuilt when either captured instance changes or its slot is still
                            // empty. The non-short-circuit | makes both checks run on every pass.
                            boolean changedTransactionHost =
                                    context.changedInstance(transactionHost) | context.changedInstance(maybeSelectedTransaction);
                            Object onPrevious = context.rememberedValue();
                            if (changedTransactionHost || onPrevious == ComposerEmpty.marker) {
                                onPrevious = new TransactionClick(
                                        transactionHost,
                                        maybeSelectedTransaction,
                                        (byte) 0);
                                context.updateRememberedValue(onPrevious);
                            }
                            ActionCallback previousCommand = (ActionCallback) onPrevious;

                            changedTransactionHost =
                                    context.changedInstance(transactionHost) | context.changedInstance(maybeSelectedTransaction);
                            Object onNext = context.rememberedValue();
                            if (changedTransactionHost || onNext == ComposerEmpty.marker) {
                                onNext = new TransactionClick(
                                        transactionHost,
                                        maybeSelectedTransaction,
                                        (byte) 1);
                                context.updateRememberedValue(onNext);
                            }
                            // The header gets the label, both enabled flags and both
                            // TransactionClick callbacks. Its remaining argument is null and its
                            // flags are 0.
                            TransactionComposables.periodHeader(
                                    dateLabel,
                                    previousEnabled,
                                    nextEnabled,
                                    previousCommand,
                                    (ActionCallback) onNext,
                                    null,
                                    context,
                                    0);

                            // Without periods the empty view takes the pager's place, and the
                            // header above still renders.
                            if (transactions.isEmpty()) {
                                context.startReplaceGroup(-1269518992);

                                EmptyPeriod.render(0, context);

                                context.endGroup(false);
                            } else {
                                context.startReplaceGroup(-1269434083);

                                // AccountSelect with tag 1 captures the summary and is rebuilt
                                // when that instance changes. It is passed to the pager state as
                                // its callback.
                                boolean changedLocale = context.changedInstance(locale);
                                Object onSelectTransaction = context.rememberedValue();
                                if (changedLocale || onSelectTransaction == ComposerEmpty.marker) {
                                    onSelectTransaction = new AccountSelect(
                                            locale,
                                            (byte) 1);
                                    context.updateRememberedValue(onSelectTransaction);
                                }

                                // The pager state starts at selectedIndex. It is then compared
                                // with changed(...) by both effects below.
                                PagerState transactionPagerState = PagerStates.remember(
                                        selectedIndex,
                                        (ActionCallback) onSelectTransaction,
                                        context,
                                        0,
                                        2);

                                // The first effect gets the selected index and the period count as
                                // keys. Its StateMachineLambda (tag 23) captures the pager state
                                // and the TransactionsState and is rebuilt when either changes.
                                boolean changedPagerIndex = context.changed(transactionPagerState)
                                        | context.changedInstance(maybeSelectedTransaction);
                                Object onIndexChanged = context.rememberedValue();
                                if (changedPagerIndex || onIndexChanged == ComposerEmpty.marker) {
                                    onIndexChanged = new StateMachineLambda(
                                            transactionPagerState,
                                            maybeSelectedTransaction,
                                            null,
                                            (byte) 23);
                                    context.updateRememberedValue(onIndexChanged);
                                }
                                BudgetPagerIndicator.launchEffect(
                                        Integer.valueOf(selectedIndex),
                                        Integer.valueOf(transactions.size()),
                                        (ScopeFunction) onIndexChanged,
                                        context);

                                // The second effect is tied to the pager state. Its
                                // StateMachineLambda (tag 24) captures the host and the pager
                                // state and is rebuilt when either changes.
                                boolean changedPager = context.changed(transactionPagerState);
                                boolean changedSelectedTransaction =
                                        context.changedInstance(transactionHost);
                                Object onControlCreated = context.rememberedValue();
                                if (changedPager | changedSelectedTransaction
                                        || onControlCreated == ComposerEmpty.marker) {
                                    onControlCreated = new StateMachineLambda(
                                            transactionHost,
                                            transactionPagerState,
                                            null,
                                            (byte) 24);
                                    context.updateRememberedValue(onControlCreated);
                                }

                                BudgetPagerIndicator.launchEffectFor(
                                        (ScopeFunction) onControlCreated,
                                        context,
                                        transactionPagerState);

                                // A new TransactionPagerItem is built on every pass.
                                // composableLambda wraps it under key -169140645, the same key the
                                // item opens as its own group.
                                TransactionPagerItem pageRenderer = new TransactionPagerItem(
                                        scrollState,
                                        locale,
                                        amountFormatter,
                                        pageFormatter,
                                        openAccount);

                                Object transactionPage = BudgetPagerIndicator.composableLambda(
                                        -169140645,
                                        pageRenderer,
                                        context);

                                // This element is passed to the pager as its modifier and gives it
                                // weight 1.0 in the column.
                                WeightedNodeElement pagerMeasurePolicy =
                                        new WeightedNodeElement(1.0f, true);

                                // Only the page content, the weighted element and the pager state
                                // carry values from this method; the pager's other arguments are
                                // constants.
                                TransactionPager.pager(
                                        0.0f,
                                        0,
                                        16380,
                                        null,
                                        null,
                                        transactionPage,
                                        null,
                                        context,
                                        pagerMeasurePolicy,
                                        null,
                                        null,
                                        null,
                                        transactionPagerState,
                                        null,
                                        null,
                                        false);

                                context.endGroup(false);
                            }

                            // Closes the column. The balance header below becomes a second child
                            // of the box.
                            context.endGroup(true);

                            // If no account is selected, or its label is null, the title falls
                            // back to the all_accounts text.
                            CachedRecord account = locale.selectedAccount;
                            String accountTitle;
                            if (account == null) {
                                context.startReplaceGroup(1455430150);

                                context.endGroup(false);

                                accountTitle = null;
                            } else {
                                context.startReplaceGroup(1455430151);

                                accountTitle = AccountLabels.label(account, context);

                                context.endGroup(false);
                            }
                            // Header balance shows the selected account's balance, or the
                            // overall total when no account is selected.
                            if (accountTitle == null) {
                                context.startReplaceGroup(-645786454);

                                accountTitle = StringResources.text(R.string.all_accounts, context);
                            } else {
                                context.startReplaceGroup(-645787508);
                            }
                            context.endGroup(false);

                            String totalAmount;
                            // The overall total uses the default balance's code and symbol and is
                            // never given 8 decimals.
                            if (account == null) {
                                totalAmount = amountFormatter.amounts.format(
                                        locale.total.amount,
                                        locale.defaultBalance().code,
                                        locale.defaultBalance().symbol,
                                        false);
                            } else {
                                // balances is keyed by account id. An id missing from the map
                                // shows as BigDecimal.ZERO, formatted in the account's own
                                // currency.
                                BigDecimal accountTotal =
                                        (BigDecimal) locale.balances.get(account.id);
                                if (accountTotal == null) {
                                    accountTotal = BigDecimal.ZERO;
                                }
                                // Per-account amounts use the account's own currency and its precision
                                // flag.
                                totalAmount = amountFormatter.amounts.format(
                                        accountTotal,
                                        account.currencyCode,
                                        account.currencySymbol,
                                        account.precision());
                            }
                            // True whenever the accounts list has at least one entry; this value
                            // becomes balanceHeader's sixth argument.
                            boolean hasExtraCurrencies =
                                    !locale.accounts.isEmpty();

                            Alignment irAlignmentVal =
                                    Defaults.headerAlignment;
                            // The header is placed in the box by headerAlignment, constrained by
                            // defaultConstraint, then padded symmetrically with 6 and 12.
                            Modifier sumModifier = Padding.paddingSymmetric(
                                    Padding.constrain(
                                            ComposeNodeFns.boxScope.align(EmptyModifier.INSTANCE, irAlignmentVal),
                                            Padding.defaultConstraint),
                                    6.0F,
                                    12.0F);
                            // Two ShareAction callbacks, tags 0 and 1, capture callbacks, the
                            // summary and the TransactionsState. callbacks is compared with
                            // changed, and the other two with changedInstance. The check is
                            // repeated so each slot is tested on its own.
                            boolean changedCallbacks =
                                    context.changed(callbacks)
                                            | context.changedInstance(locale)
                                            | context.changedInstance(maybeSelectedTransaction);
                            Object onPurchaseCommand = context.rememberedValue();
                            if (changedCallbacks || onPurchaseCommand == ComposerEmpty.marker) {
                                onPurchaseCommand = new ShareAction(
                                        callbacks,
                                        locale,
                                        maybeSelectedTransaction,
                                        (byte) 0);
                                context.updateRememberedValue(onPurchaseCommand);
                            }
                            ActionCallback purchaseAction = (ActionCallback) onPurchaseCommand;

                            changedCallbacks =
                                    context.changed(callbacks)
                                            | context.changedInstance(locale)
                                            | context.changedInstance(maybeSelectedTransaction);
                            Object onUpsellCommand = context.rememberedValue();
                            if (changedCallbacks || onUpsellCommand == ComposerEmpty.marker) {
                                onUpsellCommand = new ShareAction(
                                        callbacks,
                                        locale,
                                        maybeSelectedTransaction,
                                        (byte) 1);
                                context.updateRememberedValue(onUpsellCommand);
                            }
                            // The header gets the title, the formatted amount, both ShareAction
                            // callbacks and the aligned modifier. The boolean after
                            // hasExtraCurrencies is always false.
                            TransactionComposables.balanceHeader(
                                    accountTitle,
                                    totalAmount,
                                    purchaseAction,
                                    (ActionCallback) onUpsellCommand,
                                    sumModifier,
                                    hasExtraCurrencies,
                                    false,
                                    null,
                                    null,
                                    context,
                                    0,
                                    448);

                            // Closes the group opened after the selectedIndex read. Both fallbacks
                            // below open the same key 1456403613 and leave it empty.
                            context.endGroup(false);
                        } else {
                            context.startReplaceGroup(1456403613);

                            context.endGroup(false);
                        }
                    } else {
                        context.startReplaceGroup(1456403613);

                        context.endGroup(false);
                    }

                    // Closes the outer box; every executed path of this branch reaches this line.
                    context.endGroup(true);
                } else {
                    // On a skipped pass nothing is opened here, so no matching end call is made.
                    context.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The casts follow the constructor's argument order. The ActionHost, rowCommands,
                // onEdit and chipCommands reach only the list rows through ToastCallback; onDelete
                // also drives the transfer card.
                ActionHost pageFormatter = (ActionHost) firstDependency;
                MemberActions rowCommands = (MemberActions) secondDependency;
                RouteNavigatorFunction onEdit = (RouteNavigatorFunction) thirdDependency;
                RouteNavigatorFunction onDelete = (RouteNavigatorFunction) fourthDependency;
                MemberActions chipCommands = (MemberActions) fifthDependency;
                PaywallColors paywallColors = (PaywallColors) sixthDependency;

                Scope scope1 = (Scope) scope;
                ActionContext composer = (ActionContext) contextObj;
                int changed1 = ((Integer) changedObj).intValue();
                scope1.getClass();
                // Same change-flag handling as in the kind 0 branch.
                if ((changed1 & 6) == 0) {
                    if (composer.changed(scope1)) {
                        changed1 |= 4;
                    } else {
                        changed1 |= 2;
                    }
                }
                if (composer.shouldExecute((changed1 & 1), (changed1 & 0x13) != 18)) {
                    MainScreenData locale2 = this.summary;
                    // With a null summary this kind emits nothing, not even a node.
                    if (locale2 != null) {
                        // excludedCurrencies is a TreeSet, so the joined text below lists its
                        // entries in the set's sort order.
                        TreeSet currencyFilters = locale2.total.excludedCurrencies;
                        List transactions1 = locale2.accounts;
                        FillModifier fillModifier = SizeModifiers.fillSize;
                        // This column fills the size padded by scope1. It holds the card row
                        // first, then either the empty state or the reorderable list.
                        Modifier pagerModifier = Padding.withPadding(fillModifier, scope1);
                        ColumnMeasurePolicy icon = ColumnPolicies.columnMeasurePolicy(ThemeProvider.topArrangement, Defaults.columnAlignment, composer, 0);
                        int rendererId = Long.hashCode(composer.compoundKeyHash);
                        Measurer measurer = composer.currentLocals();
                        Modifier renderModifier = ModifierLayout.materialize(composer, pagerModifier);
                        UiNodeCompanion.instance.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(LayoutNodes.CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.set(ComposeNodeFns.setMeasurePolicy, composer, icon);
                        ComposeNodeUpdater.set(ComposeNodeFns.setLocals, composer, measurer);
                        ComposeNodeUpdater.set(ComposeNodeFns.setCompositeKeyHash, composer, Integer.valueOf(rendererId));
                        ComposeNodeUpdater.applyKeyHash(composer);
                        ComposeNodeUpdater.set(ComposeNodeFns.setModifier, composer, renderModifier);
                        // Group -1222441815 covers the card row and the list part. It is closed
                        // just before the column node.
                        composer.startReplaceGroup(-1222441815);

                        // The card row fills the width, has 16 of padding on every side, and
                        // spaces its children 16 apart.
                        Modifier iconModifier = Padding.paddingAll(SizeModifiers.fillWidth, 16.0F);
                        iv3 boxPolicy = BoxFactory.rowMeasurePolicy(new SpacedArrangement(16.0F, true, new ip((byte) 0)), Defaults.rowAlignment, composer, 6);
                        int boxId = Long.hashCode(composer.compoundKeyHash);
                        Measurer boxMeasurer = composer.currentLocals();
                        Modifier boxModifier = ModifierLayout.materialize(composer, iconModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(LayoutNodes.CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.set(ComposeNodeFns.setMeasurePolicy, composer, boxPolicy);
                        ComposeNodeUpdater.set(ComposeNodeFns.setLocals, composer, boxMeasurer);
                        ComposerSetter.setKeyHash(boxId, composer, ComposeNodeFns.setCompositeKeyHash, composer);
                        ComposeNodeUpdater.set(ComposeNodeFns.setModifier, composer, boxModifier);
                        CurrencyInfo defaultBalance = locale2.defaultBalance();
                        String excludedLabel;
                        // An empty set gives an empty string. Otherwise the result is a leading
                        // space plus balance_excluding_currencies, whose argument is the entries
                        // joined with ", " (entries A and B give "A, B").
                        if (currencyFilters.isEmpty()) {
                            composer.startReplaceGroup(431922024);
                            composer.endGroup(false);

                            excludedLabel = "";
                        } else {
                            composer.startReplaceGroup(-540256001);
                            excludedLabel = " " + StringResources.formattedText(R.string.balance_excluding_currencies, new Object[]{CollectionJoiner.joinToString(currencyFilters, ", ", null, null, null, 62)}, composer);
                            composer.endGroup(false);
                        }
                        // The title is the total text, a space, then the default balance's code in
                        // parentheses.
                        String totalTitle = StringResources.text(R.string.total, composer) + " (" + defaultBalance.code + ")";
                        // The weight must be positive and is capped at Float.MAX_VALUE. With the
                        // constant 1.0 the check passes and the cap leaves 1.0.
                        if (!(1.0F > 0.0)) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        float maxWeight = Float.MAX_VALUE;
                        float totalWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                        WeightedNodeElement rowWeight = new WeightedNodeElement(totalWeight, true);
                        // The total card has a null action. Its content is a TotalItem over the
                        // formatter, the summary, the default balance, the exclusion text and
                        // paywallColors.
                        BudgetCards.card(totalTitle, rowWeight, null, BudgetPagerIndicator.composableLambda(1067562200, new TotalItem(amountFormatter, locale2, defaultBalance, excludedLabel, paywallColors), composer), composer, 3072, 4);
                        // The transfer card appears only with two or more accounts. With one
                        // account or none, the else branch opens an empty group instead.
                        if (transactions1.size() >= 2) {
                            composer.startReplaceGroup(432526464);
                            String transferLabel = StringResources.text(R.string.transfer, composer);
                            if (!(0.6F > 0.0)) {
                                Preconditions.fail("invalid weight; must be greater than zero");
                            }
                            // Same positivity check and cap as for the total card; the result is
                            // 0.6.
                            float transferWeightValue = !(0.6F > Float.MAX_VALUE) ? 0.6F : maxWeight;
                            WeightedNodeElement transferWeight = new WeightedNodeElement(transferWeightValue, true);
                            boolean changedOpenAccounts = composer.changed(onDelete);
                            Object onTransferCommand = composer.rememberedValue();
                            // ToggleAction with tag 4 wraps onDelete and is rebuilt only when
                            // onDelete changes.
                            if (changedOpenAccounts || onTransferCommand == ComposerEmpty.marker) {
                                onTransferCommand = new ToggleAction(onDelete, (byte) 4);
                                composer.updateRememberedValue(onTransferCommand);
                            }
                            ActionCallback transferAction = (ActionCallback) onTransferCommand;
                            // The transfer card's content is ItemAction with tag 3 over
                            // paywallColors.
                            BudgetCards.card(transferLabel, transferWeight, transferAction, BudgetPagerIndicator.composableLambda(-444223139, new ItemAction(paywallColors, (byte) 3), composer), composer, 3072, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(432814764);
                            composer.endGroup(false);
                        }
                        // Closes the card row node.
                        composer.endGroup(true);
                        if (transactions1.isEmpty()) {
                            composer.startReplaceGroup(-1221404525);
                            // The empty state shows the account icon with the add_your_account and
                            // all_accounts_displayed_here texts.
                            Material.emptyState(MaterialIcons.accountIcon(), StringResources.text(R.string.add_your_account, composer), StringResources.text(R.string.all_accounts_displayed_here, composer), Padding.paddingEach(EmptyModifier.INSTANCE, 0.0f, 120.0f, 0.0f, 0.0f, 13), 48.0f, composer, 27648, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1221169080);
                            // This group closes at once, so the list setup after it runs directly
                            // inside group -1222441815.
                            composer.endGroup(false);
                            // The OrderState slot has no key, so one instance lasts as long as the
                            // slot. It is shared by PaywallLaunchContinuation,
                            // TransactionsSuspendLambda and ToastCallback.
                            Object selectedIndex1 = composer.rememberedValue();
                            if (selectedIndex1 == ComposerEmpty.marker) {
                                selectedIndex1 = new OrderState();
                                composer.updateRememberedValue(selectedIndex1);
                            }
                            OrderState localLiveSettleUpDialog = (OrderState) selectedIndex1;
                            // A Boolean state that starts at FALSE and is also created only once.
                            // Its current value is read on every pass and used as an effect key,
                            // and the state itself is passed to PaywallLaunchContinuation and
                            // ToastCallback.
                            Object exportMode = composer.rememberedValue();
                            if (exportMode == ComposerEmpty.marker) {
                                exportMode = SnapshotStates.mutableStateOf(Boolean.FALSE);
                                composer.updateRememberedValue(exportMode);
                            }
                            MemberActions selectedExportMode = (MemberActions) exportMode;
                            Boolean pendingExportMode = (Boolean) selectedExportMode.getValue();
                            // getClass throws if the state's value was set to null.
                            pendingExportMode.getClass();
                            boolean changedLocale2 = composer.changedInstance(locale2);
                            Object selectedTransaction = composer.rememberedValue();
                            // PaywallLaunchContinuation (tag 7) is rebuilt when the summary
                            // instance changes. The effect below gets the accounts list and the
                            // current Boolean as keys.
                            if (changedLocale2 || selectedTransaction == ComposerEmpty.marker) {
                                selectedTransaction = new PaywallLaunchContinuation(localLiveSettleUpDialog, locale2, selectedExportMode, null, (byte) 7);
                                composer.updateRememberedValue(selectedTransaction);
                            }
                            BudgetPagerIndicator.launchEffect(transactions1, pendingExportMode, (ScopeFunction) selectedTransaction, composer);
                            // This one list state is shared by the drag machinery below and by the
                            // lazy column.
                            ListState transactionPagerState = ListStates.remember(0, 3, composer);
                            Object searchLauncher = composer.rememberedValue();
                            if (searchLauncher == ComposerEmpty.marker) {
                                // The suspend lambda captures OrderState and is created only once.
                                // It reaches ReorderableState through rememberUpdated.
                                searchLauncher = new TransactionsSuspendLambda(localLiveSettleUpDialog, null);
                                composer.updateRememberedValue(searchLauncher);
                            }
                            FourArgLambda transactionsContent = (FourArgLambda) searchLauncher;
                            transactionPagerState.getClass();
                            transactionsContent.getClass();
                            // Groups -645045624 through 1347468268 build the ReorderableState.
                            // They nest as -645045624 { 1347434050, 996643712 { 1852585201 },
                            // 1347465600, 1347468268 }, and each start has a matching
                            // endGroup(false).
                            composer.startReplaceGroup(-645045624);
                            // All-zero edge padding. Its start and end are converted to pixels
                            // further down, using the layout direction.
                            EdgePadding liveSettleUpLauncherValue = new EdgePadding(0.0f, 0.0f, 0.0f, 0.0f);
                            composer.startReplaceGroup(1347434050);
                            boolean changedFileLauncher = composer.changed(transactionPagerState);
                            Object selectedTotalAmount = composer.rememberedValue();
                            if (changedFileLauncher || selectedTotalAmount == ComposerEmpty.marker) {
                                // RouteLambda with tag 0 wraps the list state and is rebuilt
                                // whenever the list state changes.
                                selectedTotalAmount = new RouteLambda(transactionPagerState, (byte) 0);
                                composer.updateRememberedValue(selectedTotalAmount);
                            }
                            ActionCallback dateCallbackValue = (ActionCallback) selectedTotalAmount;
                            composer.endGroup(false);
                            dateCallbackValue.getClass();
                            composer.startReplaceGroup(996643712);
                            Object dismissCallback = composer.rememberedValue();
                            // The coroutine scope is captured once in a ScopeHolder; later passes
                            // reuse it.
                            if (dismissCallback == ComposerEmpty.marker) {
                                EffectScope localLauncherContext = BudgetPagerIndicator.coroutineScope(composer);
                                ScopeHolder newLauncherValue = new ScopeHolder(localLauncherContext);
                                composer.updateRememberedValue(newLauncherValue);
                                dismissCallback = newLauncherValue;
                            }
                            EffectScope showDateTimePicker = ((ScopeHolder) dismissCallback).scope;
                            // Both the callback and the constant 100L go through rememberUpdated.
                            // They reach the Scroller only through ContainerFn with tag 2.
                            MemberActions selectedCurrency = SnapshotStates.rememberUpdated(dateCallbackValue, composer);
                            MemberActions selectedLiveSettleUpMemberUid = SnapshotStates.rememberUpdated(Long.valueOf(100L), composer);
                            composer.startReplaceGroup(1852585201);
                            // The Scroller is rebuilt when the list state or the scope changes.
                            // changedLong is given the constant 100L, so it cannot trigger a
                            // rebuild by itself.
                            boolean changedLiveSettleUpPicker = composer.changed(transactionPagerState) | composer.changed(showDateTimePicker) | composer.changedLong(100L);
                            Object memberUpdateCallbackValue = composer.rememberedValue();
                            if (changedLiveSettleUpPicker || memberUpdateCallbackValue == ComposerEmpty.marker) {
                                ContainerFn scrollCallback = new ContainerFn(selectedCurrency, selectedLiveSettleUpMemberUid, (byte) 2);
                                memberUpdateCallbackValue = new Scroller(transactionPagerState, showDateTimePicker, scrollCallback);
                                composer.updateRememberedValue(memberUpdateCallbackValue);
                            }
                            Scroller amountLauncher = (Scroller) memberUpdateCallbackValue;
                            composer.endGroup(false);
                            composer.endGroup(false);
                            PixelDensity liveSettleUpFromMemberUid = (PixelDensity) composer.consume(CompositionLocals.density);
                            // The 48 unit value is converted with the current density. For
                            // example, if toPx gives 3 pixels per unit, the result is 144.
                            float memberContentPadding = liveSettleUpFromMemberUid.toPx(48.0F);
                            Object selectedCurrencySymbol = composer.rememberedValue();
                            // A second ScopeHolder, separate from the first, gives
                            // ReorderableState its own scope.
                            if (selectedCurrencySymbol == ComposerEmpty.marker) {
                                EffectScope launcherContext = BudgetPagerIndicator.coroutineScope(composer);
                                ScopeHolder value = new ScopeHolder(launcherContext);
                                composer.updateRememberedValue(value);
                                selectedCurrencySymbol = value;
                            }
                            EffectScope launchFilePicker = ((ScopeHolder) selectedCurrencySymbol).scope;
                            MemberActions amountContinuation = SnapshotStates.rememberUpdated(transactionsContent, composer);
                            Direction layoutDirection = (Direction) composer.consume(CompositionLocals.layoutDirection);
                            // The padding entries are the start and end of the zero padding in
                            // pixels, resolved for the layout direction, then two more toPx(0).
                            // With this padding every entry is toPx(0).
                            PixelPadding amountClear = new PixelPadding(liveSettleUpFromMemberUid.toPx(Padding.startPadding(liveSettleUpLauncherValue, layoutDirection)), liveSettleUpFromMemberUid.toPx(Padding.endPadding(liveSettleUpLauncherValue, layoutDirection)), liveSettleUpFromMemberUid.toPx(0.0F), liveSettleUpFromMemberUid.toPx(0.0F));
                            composer.startReplaceGroup(1347465600);
                            boolean changedDismissCallback = composer.changed(transactionPagerState);
                            Object amountClearValue = composer.rememberedValue();
                            if (changedDismissCallback || amountClearValue == ComposerEmpty.marker) {
                                amountClearValue = new RouteLambda(transactionPagerState, (byte) 1);
                                composer.updateRememberedValue(amountClearValue);
                            }
                            ActionCallback threeDotsCallback = (ActionCallback) amountClearValue;
                            composer.endGroup(false);
                            // The orientation comes from a derived state over RouteLambda with tag
                            // 1.
                            DerivedState overlayCallback = DerivedStates.derived(threeDotsCallback);
                            ListOrientation currencyOrder = (ListOrientation) overlayCallback.getValue();
                            composer.startReplaceGroup(1347468268);
                            // The ReorderableState is rebuilt when the second scope, the list
                            // state, the 48 value, the padding, the Scroller or the current
                            // orientation changes. The orientation is read before the check so it
                            // can serve as a key, and read again inside.
                            boolean changedAmountValue = composer.changed(launchFilePicker)
                                    | composer.changed(transactionPagerState)
                                    | composer.changedFloat(48.0f);
                            boolean changedFromCurrencyOrder = (composer.changed(liveSettleUpLauncherValue) | changedAmountValue | composer.changed(amountLauncher))
                                    | composer.changed(currencyOrder);
                            Object portraitListState = composer.rememberedValue();
                            if (changedFromCurrencyOrder || portraitListState == ComposerEmpty.marker) {
                                currencyOrder = (ListOrientation) overlayCallback.getValue();
                                DragAxis axis;
                                // Ordinal 0 maps to the VERTICAL drag axis and ordinal 1 to
                                // HORIZONTAL.
                                switch (currencyOrder.ordinal()) {
                                    case 0:
                                        axis = DragAxis.VERTICAL;
                                        break;
                                    case 1:
                                        axis = DragAxis.HORIZONTAL;
                                        break;
                                    default:
                                        Unreachable.raise();
                                        return null;
                                }
                                amountLauncher.getClass();
                                layoutDirection.getClass();
                                ListCallback dateContentLambda = new ListCallback(transactionPagerState, (byte) 23);
                                // ReorderableState gets ListCallback tag 23, the second scope, the
                                // updated suspend lambda, the 48 value in pixels, the pixel
                                // padding, the Scroller, the layout direction and the chosen axis.
                                portraitListState = new ReorderableState(dateContentLambda, launchFilePicker, amountContinuation, memberContentPadding, amountClear, amountLauncher, layoutDirection, axis);
                                composer.updateRememberedValue(portraitListState);
                            }
                            ReorderableState sheetValue = (ReorderableState) portraitListState;
                            composer.endGroup(false);
                            composer.endGroup(false);
                            // The list's content padding is zero except for 16 in the fourth
                            // position.
                            EdgePadding listContentPadding = Padding.paddingValues(0.0f, 0.0f, 0.0f, 16.0f, 7);
                            // Eight inputs are checked with a non-short-circuit |, so every check
                            // runs on every pass. The summary, the formatter and the ActionHost
                            // compare by instance, and the rest use changed. The OrderState and
                            // the Boolean state are not checked because they come from keyless
                            // slots.
                            boolean changedSummary = composer.changed(sheetValue)
                                    | composer.changedInstance(locale2)
                                    | composer.changedInstance(amountFormatter)
                                    | composer.changed(rowCommands)
                                    | composer.changedInstance(pageFormatter)
                                    | composer.changed(onEdit)
                                    | composer.changed(onDelete)
                                    | composer.changed(chipCommands);
                            Object closeSearchResultSelected1 = composer.rememberedValue();
                            if (changedSummary || closeSearchResultSelected1 == ComposerEmpty.marker) {
                                closeSearchResultSelected1 = new ToastCallback(localLiveSettleUpDialog, sheetValue, locale2, amountFormatter, rowCommands, pageFormatter, onEdit, onDelete, chipCommands, selectedExportMode);
                                composer.updateRememberedValue(closeSearchResultSelected1);
                            }
                            Callback2 syncAwareTransactionContent = (Callback2) closeSearchResultSelected1;
                            // The lazy column fills the outer column, scrolls with the shared list
                            // state, and uses ToastCallback as its content.
                            ThemeProvider.lazyColumn(fillModifier, transactionPagerState, listContentPadding, null, null, null, false, null, syncAwareTransactionContent, composer, 390, 504);
                        }
                        // Closes group -1222441815 on both the empty and the list path.
                        composer.endGroup(false);
                        // Closes the outer column node.
                        composer.endGroup(true);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * A page of the period pager ((PagerScope, page, composer, changed) -> Unit): the sections of
     * that period, scrolling by scrollState, their rows opening through openAccount.
     */
    static final class TransactionPagerItem implements FourArgLambda {
        /**
         * Every page this item draws uses this same ScrollState instance, so all pages share one
         * scroll position.
         */
        final ScrollState scrollState;
        final MainScreenData locale;
        final Formatter amountFormatter;
        final Label pageFormatter;
        final RouteNavigatorFunction openAccount;

        TransactionPagerItem(ScrollState scrollState, MainScreenData locale, Formatter amountFormatter, Label pageFormatter,
                RouteNavigatorFunction openAccount) {
            this.scrollState = scrollState;
            this.locale = locale;
            this.amountFormatter = amountFormatter;
            this.pageFormatter = pageFormatter;
            this.openAccount = openAccount;
        }

        /**
         * pageArg must be an Integer page index. A page with no matching period renders only the
         * empty group -169140645.
         */
        @Override
        public Object invoke(Object pagerScope, Object pageArg, Object composerArg, Object changedArg) {
            ActionContext composer = (ActionContext) composerArg;
            Transaction period = (Transaction) CollectionJoiner.getOrNull((Integer) pageArg, locale.periods);
            composer.startReplaceGroup(-169140645);
            if (period != null) {
                // The cards' expanded flags live as long as the page.
                Object expanded = composer.rememberedValue();
                if (expanded == ComposerEmpty.marker) {
                    // The map is created on the first pass for this page and reused on later
                    // passes.
                    expanded = new SnapshotStateMap();
                    composer.updateRememberedValue(expanded);
                }
                SnapshotStateMap expandedState = (SnapshotStateMap) expanded;
                // The scrolling column lists the period's bundle through showTransactionSections,
                // along with the summary, the formatter, the expanded map and openAccount.
                ComposeUi.column(composer, ThemeProvider.scrollContainer(SizeModifiers.fillSize, scrollState), Arrangement.Top,
                        BiasAlignment.Start, c -> TransactionComposables.showTransactionSections(period.bundle, locale,
                                amountFormatter, expandedState, openAccount, (dm1) c, 0));
            }
            // Closes the page group on both paths.
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
    }
}
