package unnamed

/** A push transaction's decision to stage no write for a change, with the result to report. */
class SkipAction(@JvmField val result: PushResult)
