package unnamed

import java.time.LocalDate

/** A range of days, from [start] to [end]; the makers put the earlier date first. */
data class DateRange(@JvmField val start: LocalDate, @JvmField val end: LocalDate)
