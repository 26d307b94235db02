package unnamed

import androidx.lifecycle.ViewModel
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.time.LocalDate
import java.util.Currency
import java.util.Locale
import java.util.TreeSet

/**
 * The transactions tab's view model: the ledger split into periods by the period setting, each
 * with its expense, income and transfer sections in the base currency, narrowed to the selected
 * wallet and the records search (its filter and query); the wallets' balances and their total. The
 * wallets tab sets the wallet filter (the settings' selectedId, through StateMachineLambda case 15)
 * and the wallets' order.
 */
class ViewModelHolder(
    private val repository: TransactionRepository,
    private val settings: SettingsSource,
    auth: AuthRepository,
    private val reporter: ErrorReporter
) : ViewModel(), Label, ActionHost, ScreenModel {
    private val query = MutableStateFlow("")
    private val filter = MutableStateFlow<FilterOption?>(null)

    /** The records search's state (ScreenModel): its loading and results. */
    private val search = MutableStateFlow<ScreenState?>(ScreenState(null, "", false, null))

    /** The search with the filter and query folded in (TransactionsSuspendLambda's default kind). */
    @Suppress("UNCHECKED_CAST")
    private val searched = combine(search.filterNotNull(), filter, query,
        TransactionsSuspendLambda(4, null, 3) as suspend (ScreenState, FilterOption?, String) -> ScreenState)
    private val labels = MutableStateFlow(SearchLabels(LabelResolver(), ""))

    /** The period chosen (kept when periods are added before it); null shows the period of today. */
    private val selection = MutableStateFlow<DateRange?>(null)

    /** The search query typed. */
    @JvmField
    val topBarState: StateFlow<String> = query

    /** The search's filter chosen; null shows every kind. */
    @JvmField
    val filterState: StateFlow<FilterOption?> = filter

    @JvmField
    val currentUserId: StateFlow<String?> =
        auth.account.map { it?.uid }.stateIn(viewModelScope, SharingStarted.Eagerly, auth.account.value?.uid)

    /** Members' display names by user id; a member without a name is left out. */
    @JvmField
    val memberNames: StateFlow<Map<String, String>> =
        repository.daoGroup.observeMembers()
            .map { members -> members.filter { !it.displayName.isNullOrBlank() }.associate { it.uid to it.displayName!! } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    private val ledger = combine(
        repository.overview,
        repository.budgets,
        repository.database.exchangeRateDao.observeRates(),
        settings.data.toSettings()
    ) { data, budgets, rates, settings ->
        Ledger(data, budgets.associateBy { it.id }, rates.associate { it.code to AmountParser.toDecimal(it.rateToUsd) }, settings)
    }

    @JvmField
    val uiState: StateFlow<TransactionsState?> =
        combine(ledger, searched, labels, selection) { ledger, search, labels, selection -> stateOf(ledger, search, labels, selection) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override fun getUiState(): MutableStateFlow<ScreenState?> = search

    /** A search started (the query no longer blank) is recorded as a records_search event. */
    override fun onSearch(query: String) {
        if (this.query.value.isBlank() && query.isNotBlank()) {
            reporter.record(RecordsSearchEvent.INSTANCE)
        }
        this.query.value = query
    }

    /** The filter tapped; tapping the one chosen again clears it. */
    fun onFilter(option: FilterOption) {
        filter.value = if (filter.value == option) null else option
    }

    /** The names the search matches categories and transfers by. */
    fun useLabels(resolver: LabelResolver, transferLabel: String) {
        labels.value = SearchLabels(resolver, transferLabel)
    }

    /** Shows only this wallet's transactions and balance on the main screen; null shows all wallets. */
    override fun filterWallet(walletId: String?) {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            settings.edit(StateMachineLambda(walletId, walletId != null, null) as suspend (MutablePrefs) -> Unit)
            reporter.record(WalletFilterChangeEvent(walletId == null))
        }
    }

    /** Keeps the wallets in this order (their sortOrder), then runs onSaved. */
    override fun saveOrder(walletIds: List<String>, onSaved: ActionCallback) {
        viewModelScope.launch {
            val dao = repository.daoGroup
            walletIds.forEachIndexed { index, id ->
                val wallet = dao.findWallet(id)
                if (wallet != null && wallet.sortOrder != index) {
                    dao.upsertWallet(wallet.copy(sortOrder = index, updatedAt = repository.clock.millis()))
                }
            }
            onSaved.invoke()
        }
    }

    /** Shows the page at index. */
    fun selectPeriod(index: Int) {
        selection.value = uiState.value?.data?.periods?.getOrNull(index)?.dateRange ?: return
    }

    private fun stateOf(ledger: Ledger, search: ScreenState, labels: SearchLabels, selection: DateRange?): TransactionsState {
        val data = ledger.data
        val settings = ledger.settings
        val wallets = AccountList(data.wallets)
        val base = settings.currency ?: data.wallets.firstOrNull()?.let { CurrencyInfo(it.currencyCode, it.currencySymbol) }
            ?: (Currency.getInstance(Locale.getDefault()) ?: Currency.getInstance("USD")).let { CurrencyInfo(it.currencyCode, it.symbol) }
        val rates = Rates(ExchangeRates(ledger.rates), base.code)
        val balances = Balances.compute(data)

        var total = BigDecimal.ZERO
        val excluded = TreeSet<String>()
        for (wallet in data.wallets) {
            val converted = rates.toBase(balances[wallet.id] ?: BigDecimal.ZERO, wallet.currencyCode)
            if (converted == null) excluded.add(wallet.currencyCode) else total = total.add(converted)
        }

        val selected = settings.selectedId?.let { wallets.byId[it] }
        val kind = search.filter?.kind
        val narrowed = data.transactions.filter { item ->
            (selected == null || item.accountId == selected.id) && (kind == null || item.kind == kind)
        }
        // The records search (LambdaDispatcher case 19): the category's name (a transfer's label
        // without one), the amount, the note.
        @Suppress("UNCHECKED_CAST")
        val shown = LambdaDispatcher(search.query, Action1 { labels.resolver.categoryLabel(it as CachedEntry) },
            Action1 { if ((it as Item).kind == TransactionType.TRANSFER) labels.transferLabel else "" }, 19.toByte())
            .invoke(narrowed, data) as List<Item>

        val today = LocalDate.now(repository.clock)
        val ranges = rangesOf(settings, data.transactions.map { it.date }, today)
        val periods = ranges.map { range ->
            Transaction(range, settings.periodType, bundleOf(shown.filter { !it.date.isBefore(range.start) && !it.date.isAfter(range.end) }, data, selected, rates))
        }
        val current = ranges.indexOfLast { !it.start.isAfter(today) }.coerceAtLeast(0)
        val index = ranges.indexOf(selection).takeIf { it >= 0 } ?: current
        val locale = MainScreenData(base, wallets, balances, Total(total, excluded), periods, periods[index], selected, ledger.budgets)
        return TransactionsState(locale, index)
    }

    /** A period's sections: category groups by amount, then their sums in the base currency. */
    private fun bundleOf(items: List<Item>, data: EntryData, selected: CachedRecord?, rates: Rates): TransactionsBundle {
        val newestFirst = compareByDescending<Item> { it.date }.thenByDescending { it.time }
        fun sum(items: List<Item>) = items.fold(BigDecimal.ZERO) { sum, item -> sum.add(rates.toBase(item, data) ?: BigDecimal.ZERO) }
        fun groups(kind: TransactionType) = items.filter { it.kind == kind }
            .groupBy { it.categoryId }
            .map { (id, entries) -> ItemGroup(id ?: "", data.categories[id] ?: uncategorized(kind), sum(entries), entries.sortedWith(newestFirst)) }
            .sortedByDescending { it.amount }

        // Without a selected wallet each transfer shows once, by its outgoing leg.
        val legs = items.filter {
            it.kind == TransactionType.TRANSFER && (selected != null || it.direction != RecurrenceKind.IN.name)
        }
        val transfers = legs.groupBy { leg ->
            val other = data.transfersByGroup[leg.transferGroup].orEmpty().firstOrNull { it.id != leg.id }
            val incoming = leg.direction == RecurrenceKind.IN.name
            Triple(if (incoming) other?.accountId else leg.accountId, if (incoming) leg.accountId else other?.accountId, incoming)
        }.map { (key, entries) ->
            TransferGroup(key.first, key.second, if (key.third) RecurrenceKind.IN else RecurrenceKind.OUT, sum(entries), entries.sortedWith(newestFirst))
        }

        val expenses = groups(TransactionType.EXPENSE)
        val incomes = groups(TransactionType.INCOME)
        return TransactionsBundle(
            expenses, incomes, transfers,
            expenses.fold(BigDecimal.ZERO) { sum, group -> sum.add(group.amount) },
            incomes.fold(BigDecimal.ZERO) { sum, group -> sum.add(group.amount) }
        )
    }

    /** The category of entries booked without one. */
    private fun uncategorized(kind: TransactionType) =
        CachedEntry("", "", false, "", "#8E8E93", if (kind == TransactionType.INCOME) CategoryType.INCOME else CategoryType.EXPENSE, 0, 0L)

    /**
     * The pages: every day or every month (starting on the period start day) from the first
     * transaction to today or the last transaction, or the one interval chosen.
     */
    private fun rangesOf(settings: Settings, dates: List<LocalDate>, today: LocalDate): List<DateRange> {
        if (settings.periodType == PeriodType.INTERVAL && settings.range != null) {
            return listOf(settings.range!!)
        }
        val first = (dates + today).min()
        val last = (dates + today).max()
        val ranges = ArrayList<DateRange>()
        if (settings.periodType == PeriodType.DAY) {
            var day = first
            while (!day.isAfter(last)) {
                ranges.add(DateRange(day, day))
                day = day.plusDays(1)
            }
        } else {
            val startDay = settings.periodStartDay.coerceIn(1, 28)
            var start = if (first.dayOfMonth >= startDay) first.withDayOfMonth(startDay) else first.minusMonths(1).withDayOfMonth(startDay)
            while (!start.isAfter(last)) {
                val next = start.plusMonths(1)
                ranges.add(DateRange(start, next.minusDays(1)))
                start = next
            }
        }
        return ranges
    }

    private class SearchLabels(val resolver: LabelResolver, val transferLabel: String)

    private class Ledger(val data: EntryData, val budgets: Map<String, Workspace>, val rates: Map<String, BigDecimal>, val settings: Settings)

    /** Amounts in the base currency (ExchangeRates.convert); null without a rate. */
    private class Rates(private val rates: ExchangeRates, private val base: String) {
        fun toBase(amount: BigDecimal, code: String): BigDecimal? = rates.convert(amount, code, base)

        fun toBase(item: Item, data: EntryData): BigDecimal? {
            val wallet = data.wallets.firstOrNull { it.id == item.accountId } ?: return null
            return toBase(item.amount, wallet.currencyCode)
        }
    }
}
