/*
 * Draws the transactions tab body as a column: a filter row on top, then the sections of the
 * current period. The sections see members through a composition local. invoke follows the
 * composer's skip protocol. The filter row reads the view model's filter state and sends each tap
 * back to the view model.
 */
package unnamed;

import kotlin.Unit;

/**
 * kind 0: the transactions tab's scaffold content (PaddingValues, composer, changed): the records
 * search's filter over the sections of the period shown, with the member names the rows read
 * provided to them.
 */
public final class TransactionsLambda implements ThreeArgLambda {
    public final byte kind;
    public final MainScreenData locale;
    public final TransactionsState state;
    public final Formatter format;
    public final OnSaved onSaved;
    public final ViewModelHolder viewModel;
    public final ItemStyle members;
    public final SnapshotStateMap expandedState;
    public final RouteNavigatorFunction onOpenTransaction;

    public TransactionsLambda(MainScreenData locale, TransactionsState state, Formatter format, OnSaved onSaved,
            ViewModelHolder viewModel, ItemStyle members, SnapshotStateMap expandedState, RouteNavigatorFunction onOpenTransaction,
            byte kind) {
        this.kind = kind;
        this.locale = locale;
        this.state = state;
        this.format = format;
        this.onSaved = onSaved;
        this.viewModel = viewModel;
        this.members = members;
        this.expandedState = expandedState;
        this.onOpenTransaction = onOpenTransaction;
    }

    @Override
    public Object invoke(Object padding, Object composerArg, Object changedArg) {
        dm1 composer = (dm1) composerArg;
        int changed = (Integer) changedArg;
        // Runs the body only when the composer says it must, from bit 1 of changed and whether
        // changed masked with 0x13 differs from 18; otherwise skipToGroupEnd keeps the earlier
        // output.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Nothing shows until the view model's first state.
            if (locale != null) {
                // The two branches use distinct replace-group keys, so moving between having data
                // and having none swaps that group's content.
                composer.startReplaceGroup(-1054305420);
                ComposeUi.column(composer, null, Arrangement.Top, BiasAlignment.Start, col -> {
                    filters(col);
                    // members is provided as defaultStyle only around the sections, not around the
                    // filter row above them.
                    CompositionLocal.provide(new ProvidedValue[]{TransactionComposables.defaultStyle.provides(members)},
                            (c, flags) -> {
                                // The sections are drawn from the bundle of locale.period, with
                                // expandedState tracking which ones are open.
                                TransactionComposables.showTransactionSections(locale.period.bundle, locale, format,
                                        expandedState, onOpenTransaction, (dm1) c, 0);
                                return Unit.INSTANCE;
                            }, col);
                });
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1054235031);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The records search's filter: one option for each kind of transaction, the chosen one marked. */
    private void filters(ActionContext composer) {
        // The filter state is read through the composer, so this row redraws when the chosen
        // option changes.
        FilterOption chosen = s44.B(viewModel.filterState, composer).getValue();
        // Labels are picked by ordinal, so FilterOption's constants must run expenses, incomes,
        // transfers; a fourth constant would index past this array.
        int[] labels = {com.finance.inn.app.R.string.expenses, com.finance.inn.app.R.string.incomes, com.finance.inn.app.R.string.transfers};
        ComposeUi.row(composer, SizeKt.a, Arrangement.Start, BiasAlignment.CenterVertically, row -> {
            for (FilterOption option : FilterOption.values()) {
                String label = StringResources.stringResource(labels[option.ordinal()], row);
                // The option equal to chosen is shown as selected; a tap passes that option to
                // onFilter.
                Spacer.option(RowWeights.INSTANCE, option == chosen, () -> {
                    viewModel.onFilter(option);
                    return Unit.INSTANCE;
                }, null, null, true, null, null, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                    ComposeUi.text((ActionContext) c, label, null, null);
                    return Unit.INSTANCE;
                }, row, 0, 0);
            }
        });
    }
}
