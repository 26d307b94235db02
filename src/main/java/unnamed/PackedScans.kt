package unnamed

import kotlinx.coroutines.flow.FlowCollector

// What the table scans emit into.
typealias SuspendReceiver = FlowCollector<Any?>

/** A map view over a packed table (ScatterMap's entries, keys or values). */
class ScanInput(@JvmField val table: PackedTable)

/** A values view over a packed table, kept untyped as the map wrappers hold it. */
class TableHolder(@JvmField val content: Any)

/** One entry of a packed table (MapEntry); kind is the merged entry class's case (1). */
class TableEntry(override val key: Any?, override val value: Any?, @JvmField val kind: Int) : Map.Entry<Any?, Any?>

/**
 * A set in the packed layout (ScatterSet): elements in slots, one control byte per slot, eight to a
 * word; a byte below 0x80 marks an occupied slot.
 */
class PackedSet(@JvmField val metadata: LongArray, @JvmField val elements: Array<Any?>) : Iterable<Any?> {
    private fun occupied(slot: Int) = (metadata[slot shr 3] ushr ((slot and 7) shl 3)) and 0x80L == 0L

    override fun iterator(): Iterator<Any?> = elements.indices.filter(::occupied).map { elements[it] }.iterator()

    /** Empties every slot. */
    fun clear() {
        metadata.fill(ALL_EMPTY)
        elements.fill(null)
    }

    companion object {
        private const val ALL_EMPTY = -0x7F7F7F7F7F7F7F80L // 0x80 in every byte

        /** The packed form of a set: its elements in the first slots, in iteration order. */
        @JvmStatic
        fun of(values: Set<*>): PackedSet {
            val count = values.size
            // The scans read words up to the one before last, 8 slots each but 7 in the last one read.
            val words = count / 8 + 2
            val metadata = LongArray(words) { ALL_EMPTY }
            val elements = arrayOfNulls<Any?>(words * 8)
            values.forEachIndexed { slot, element ->
                elements[slot] = element
                metadata[slot shr 3] = metadata[slot shr 3] and (0xFFL shl ((slot and 7) shl 3)).inv()
            }
            return PackedSet(metadata, elements)
        }
    }
}

/** The held set in the packed layout the scans read. */
val SetHolder.set: PackedSet
    get() = PackedSet.of(values as Set<*>)
