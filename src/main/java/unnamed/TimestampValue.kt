package unnamed

/**
 * A server timestamp (serverUpdatedAt) as a sync position: records are fetched after it. Ordered by
 * seconds, then nanos.
 */
data class TimestampValue(@JvmField val nanos: Int, @JvmField val seconds: Long) : Comparable<TimestampValue> {
    override fun compareTo(other: TimestampValue): Int =
        if (seconds != other.seconds) seconds.compareTo(other.seconds) else nanos.compareTo(other.nanos)
}

// The callers' other names for the position.
typealias SyncStamp = TimestampValue
typealias SyncPosition = TimestampValue
