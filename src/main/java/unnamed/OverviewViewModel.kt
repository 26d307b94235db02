package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The overview: pages through its periods (previous, next, showIndex) and keeps the wallet picked
 * in its sheet; the overview itself comes from [source], the page and pick survive its updates.
 */
class OverviewViewModel(source: Flow<OverviewState>) : ViewModel(), TransactionCallbacks {
    @JvmField
    val uiState = StateStore<OverviewState?>(null)

    init {
        viewModelScope.launch {
            source.collect { overview ->
                update { current ->
                    if (current == null) {
                        overview
                    } else {
                        val index = current.periodIndex.coerceIn(0, (overview.periods.size - 1).coerceAtLeast(0))
                        val selected = current.selectedWallet?.let { picked -> overview.wallets.firstOrNull { it.id == picked.id } }
                        overview.withPeriodIndex(index).withSelectedWallet(selected)
                    }
                }
            }
        }
    }

    private fun update(transform: (OverviewState?) -> OverviewState?) {
        while (true) {
            val current = uiState.value
            if (uiState.compareAndSet(current, transform(current))) {
                return
            }
        }
    }

    fun showIndex(index: Int) = update { current ->
        if (current == null || index < 0 || index >= current.periods.size) current else current.withPeriodIndex(index)
    }

    fun previous(): Unit = showIndex((uiState.value?.periodIndex ?: 0) - 1)

    fun next(): Unit = showIndex((uiState.value?.periodIndex ?: 0) + 1)

    /** Shows one wallet (null: all of them). */
    fun selectWallet(walletId: String?) = update { current ->
        current?.withSelectedWallet(current.wallets.firstOrNull { it.id == walletId })
    }
}
