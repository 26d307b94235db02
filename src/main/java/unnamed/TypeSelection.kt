package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavotro.feature.entry.SelectCategoryRoute
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import java.time.LocalDate

/**
 * The category picker of a new entry: expense or income, and the categories of that type, for
 * the wallet and date the route names; with no date (from the settings) the category list, whose
 * categories open their editor. A new category passes the custom-category gate first.
 */
class TypeSelection(
    savedStateHandle: SavedStateHandle,
    private val ledger: LedgerSource,
    override val featureGate: FeatureGate,
) : ViewModel(), CategoryScreenModel {
    @JvmField
    val route: SelectCategoryRoute = savedStateHandle.toRoute<SelectCategoryRoute?>() ?: SelectCategoryRoute(null, null, null)

    private val type = StateStore(if (route.type == CategoryType.INCOME.name) CategoryType.INCOME else CategoryType.EXPENSE)

    @JvmField
    val uiState = StateStore<TransactionDraft?>(null)

    init {
        val date = route.date?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
        viewModelScope.launch {
            combine(ledger.ledger, type) { snapshot, selected ->
                TransactionDraft(selected, route.walletId, date, snapshot.categoriesById.values.filter { it.type == selected })
            }.collect { uiState.value = it }
        }
    }

    fun setType(type: CategoryType) {
        this.type.value = type
    }

    /** "+ New category": runs onAllowed once the gate lets a custom category through (StateMachineLambda 14). */
    fun newCategory(onAllowed: CategoryAction) {
        ImageVectorFactory.launch(viewModelScope, null, StateMachineLambda(this, onAllowed, null, 14.toByte()), 3)
    }
}
