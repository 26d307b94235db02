package unnamed

/**
 * The built-in categories (in list order) and their default titles. The sources ship no built-in
 * category list, so both are empty: a pulled category is stored as a user category.
 */
object LabelLists {
    @JvmField
    val defaults: List<CategoryEntity> = emptyList()

    @JvmField
    val defaultTitles: Set<String> = defaults.map { it.title }.toSet()
}
