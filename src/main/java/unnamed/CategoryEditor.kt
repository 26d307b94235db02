package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavotro.feature.categories.CategoryEditorRoute
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.time.Clock
import java.util.Locale
import java.util.UUID

/** Categories over the ledger DAO. */
class CategoryRepository(@JvmField val dao: SyncDao, @JvmField val clock: Clock) {
    /**
     * Stores the category: an edited one keeps its place and creation time, a new one goes after
     * the others.
     */
    suspend fun save(category: CachedEntry) {
        dao.upsertCategory(category.toEntity(clock.millis()))
    }

    suspend fun nextPosition(): Int = (dao.maxCategoryPosition() ?: -1) + 1
}

/** The ledger DAO's database under the name the category delete reads it by. */
val SyncDao.database: RoomDb
    get() = db

/**
 * The category form (add or edit a category): its type, name, emoji and colour; saving runs
 * SubmitTask, deleting (from the top bar) CoroutineStateMachine's category block.
 */
class CategoryEditor(
    savedStateHandle: SavedStateHandle,
    @JvmField val repository: CategoryRepository,
    private val transactions: TransactionRepository,
) : ViewModel() {
    @JvmField
    val route: CategoryEditorRoute = savedStateHandle.toRoute<CategoryEditorRoute?>() ?: CategoryEditorRoute(null, null)

    @JvmField
    val confirmation = Confirmation()

    @JvmField
    val uiState = StateStore(
        CategoryFormState(
            null, route.categoryId == null, "", "", "", SelectorControls.COLORS[0],
            if (route.type == CategoryType.INCOME.name) CategoryType.INCOME else CategoryType.EXPENSE, false, 0, false,
        )
    )

    @JvmField
    val stateFlow = uiState

    init {
        val categoryId = route.categoryId
        if (categoryId != null) {
            viewModelScope.launch {
                val category = repository.dao.observeCategories().first().firstOrNull { it.id == categoryId }?.let(CachedEntry::of)
                if (category != null) {
                    uiState.value = CategoryFormState(
                        category, false, category.title, category.title, category.emoji, category.colorHex, category.type, false, 0, false,
                    )
                }
            }
        }
    }

    private fun update(transform: (CategoryFormState) -> CategoryFormState) {
        while (true) {
            val current = uiState.value
            if (uiState.compareAndSet(current, transform(current))) {
                return
            }
        }
    }

    fun setType(type: CategoryType) = update { CategoryFormState.copy(it, null, null, null, type, false, 0, false, KEEP and 128.inv()) }

    fun setName(name: String) = update { CategoryFormState.copy(it, name, null, null, null, false, 0, false, KEEP and 16.inv()) }

    fun setEmoji(emoji: String) = update { CategoryFormState.copy(it, null, emoji, null, null, false, 0, false, KEEP and 32.inv()) }

    fun setColor(colorHex: String) = update { CategoryFormState.copy(it, null, null, colorHex, null, false, 0, false, KEEP and 64.inv()) }

    /** Deletes the category being edited (its transactions stay, without a category), then runs onDeleted. */
    fun delete(onDeleted: ActionCallback) {
        val category = uiState.value.selectedCategory ?: return
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            DbUtils.withTransaction(transactions.database, DelayedRetryLambda(transactions, category.id, null, 0) as suspend () -> Any?)
            onDeleted.invoke()
        }
    }

    /** The form as a category: an edited one keeps its id, place and creation time. */
    suspend fun toCategory(state: CategoryFormState): CachedEntry {
        val existing = state.selectedCategory
        return CachedEntry(
            existing?.id ?: UUID.randomUUID().toString().uppercase(Locale.ROOT),
            state.name.trim(),
            existing?.isDefault ?: false,
            state.description,
            state.colorHex,
            state.typeOption as CategoryType,
            existing?.sortOrder ?: repository.nextPosition(),
            existing?.createdAt ?: repository.clock.millis(),
        )
    }

    private companion object {
        // CategoryFormState.copy keeps every field whose bit is set.
        const val KEEP = 2047
    }
}

// The category form under the names CoroutineStateMachine uses.
typealias CategoryViewModel = CategoryEditor
typealias CategoryUiState = CategoryFormState
typealias Action = ActionCallback
