package unnamed

/**
 * Suspend scans over the occupied slots of packed hash tables, emitting entries, keys or values.
 */

internal suspend fun SuspendReceiver.scanTableEntries(input: ScanInput) {
  val table = input.table
  for (slot in occupiedSlots(table.metadata)) {
    // The table is read again for each emitted entry
    val current = input.table
    emit(TableEntry(current.keys[slot], current.values[slot], 1))
  }
}

internal suspend fun SuspendReceiver.scanTableKeys(input: ScanInput) {
  val table = input.table
  for (slot in occupiedSlots(table.metadata)) {
    emit(table.keys[slot])
  }
}

internal suspend fun SuspendReceiver.scanSetKeys(holder: SetHolder) {
  val set = holder.set
  for (slot in occupiedSlots(set.metadata)) {
    emit(set.elements[slot])
  }
}

internal suspend fun SuspendReceiver.scanPairValues(holder: TableHolder) {
  val table = holder.content as PackedTable
  for (slot in occupiedSlots(table.metadata)) {
    emit(table.values[slot])
  }
}

// Each control word covers 8 slots, except the last one used, which covers 7; a slot is
// occupied when its control byte is below 0x80. Words are read lazily, one per group.
private fun occupiedSlots(control: LongArray): Sequence<Int> = sequence {
  // The final control word is never scanned, so an array of one word or none yields no slots. With
  // 3 words, groups 0 and 1 give slots 0–7 and 8–14.
  val lastGroup = control.size - 2
  for (group in 0..lastGroup) {
    var word = control[group]
    val slotCount = if (group == lastGroup) 7 else 8
    for (index in 0 until slotCount) {
      // Control bytes are taken from the low end of the word, so group 2, byte 3 is slot 19.
      if ((word and 0xFFL) < 0x80L) yield((group shl 3) + index)
      word = word shr 8
    }
  }
}
