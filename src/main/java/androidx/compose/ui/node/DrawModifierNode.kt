package androidx.compose.ui.node

/** A modifier node that draws: invalidateDraw asks for its drawing again. */
interface DrawModifierNode {
    fun onInvalidateDraw()
}

fun DrawModifierNode.invalidateDraw() {
    onInvalidateDraw()
}
