/*
 * Variant 0 marks the gate opened before awaiting; other variants only await.
 */
package unnamed

suspend fun awaitGate(gate: Gate, variant: Byte) {
    if (variant.toInt() == 0) {
        gate.opened = true
    }
    gate.await()
}
