package unnamed

import kotlinx.coroutines.flow.first
import java.time.Clock
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth

/** A budget's periods, oldest first. */
class BudgetPeriods(@JvmField val periods: List<BudgetPeriod>)

/** One period of a budget: the days it covers. */
class BudgetPeriod(@JvmField val range: ClosedRange<LocalDate>)

/** Looks up, for a notification that opens a budget, the budget once it is stored here and its periods. */
class ReminderStore(private val dao: SyncDao, private val clock: Clock) {

    /** The budget, once it is in the local store (waits for it, as after a sync). */
    suspend fun reminderLookup(budgetId: String): BudgetEntity =
        dao.observeBudgets().first { rows -> rows.any { it.id == budgetId } }.first { it.id == budgetId }

    /** The budget's months, from the one it was made in to the current one. */
    suspend fun periodLookup(budgetId: String): BudgetPeriods {
        val budget = reminderLookup(budgetId)
        val zone = clock.zone
        var month = YearMonth.from(Instant.ofEpochMilli(budget.createdAt).atZone(zone))
        val current = YearMonth.now(clock)
        val periods = ArrayList<BudgetPeriod>()
        while (month <= current) {
            periods.add(BudgetPeriod(month.atDay(1)..month.atEndOfMonth()))
            month = month.plusMonths(1)
        }
        return BudgetPeriods(periods)
    }
}
