package unnamed

/** Where a notification opens the app: the budget (reminder) and the day it was last successful on (yyyy-MM-dd). */
data class ReminderInfo(val reminder: String?, val lastSuccessfulDate: String?)
