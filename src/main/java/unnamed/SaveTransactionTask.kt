package unnamed

import kotlinx.coroutines.CoroutineScope
import java.math.BigDecimal
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.Continuation

/**
 * Saves the entry screen's state with the parsed amount: an edit replaces the transaction it
 * edits (same id, wallet and creation time), a new entry goes to the selected wallet. onSaved runs
 * once it is stored; a failure only ends the saving state.
 */
class SaveTransactionTask(
    private val pending: Item?,
    private val viewModel: TransactionEntryViewModel,
    private val amount: BigDecimal,
    private val state: EntryState,
    private val onSaved: NavAction,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val clock = viewModel.clock
        @Suppress("UNCHECKED_CAST")
        val wallets = state.wallets as List<CachedRecord>
        val walletId = pending?.accountId ?: wallets.getOrNull(state.walletIndex)?.id
        val wallet = wallets.firstOrNull { it.id == walletId }
        try {
            val note = state.note.trim().take(500).ifEmpty { null }
            val transaction = Item(
                pending?.id ?: UUID.randomUUID().toString().uppercase(Locale.ROOT),
                wallet?.ledgerId ?: pending?.budgetId,
                walletId,
                state.category?.id ?: pending?.categoryId,
                if (state.type == CategoryType.INCOME) TransactionType.INCOME else TransactionType.EXPENSE,
                MoneyFormat.normalize(amount),
                state.date,
                pending?.time ?: LocalTime.now(clock).format(DateTimeFormatter.ofPattern("HH:mm")),
                note,
                pending?.transferGroup,
                pending?.direction,
                pending?.createdBy,
                pending?.createdAt ?: clock.millis(),
            )
            viewModel.save(transaction)
        } catch (e: Exception) {
            while (true) {
                val current = viewModel.uiState.value
                // Every field but saving is kept.
                if (viewModel.uiState.compareAndSet(current, EntryState.copy(current, 0, null, null, null, false, null, null, 516095))) {
                    break
                }
            }
            return
        }
        onSaved.invoke()
    }
}
