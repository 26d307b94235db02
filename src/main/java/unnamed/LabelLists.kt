package unnamed

/**
 * The built-in categories (in list order: stable id, name, emoji, colour, type) and their default
 * titles: the first run seeds them (DefaultCategories) and a pulled category with one of their ids
 * is matched against them.
 */
object LabelLists {
    @JvmField
    val defaults: List<CategoryEntity> = listOf(
        "food" to "Food|🍔|#FF9800|EXPENSE", "transport" to "Transport|🚌|#2196F3|EXPENSE",
        "home" to "Home|🏠|#795548|EXPENSE", "shopping" to "Shopping|🛍️|#E91E63|EXPENSE",
        "health" to "Health|💊|#F44336|EXPENSE", "fun" to "Entertainment|🎬|#9C27B0|EXPENSE",
        "salary" to "Salary|💼|#4CAF50|INCOME", "gifts" to "Gifts|🎁|#009688|INCOME",
    ).mapIndexed { index, (id, fields) ->
        val (title, icon, color, type) = fields.split('|')
        CategoryEntity(id, title, true, icon, color, type, index, 0L, 0L, null, false, null)
    }

    @JvmField
    val defaultTitles: Set<String> = defaults.map { it.title }.toSet()
}
