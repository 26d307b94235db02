package unnamed

/** The onboarding pager showed a page (1 for the first). */
data class PageAction(@JvmField val page: Int)
