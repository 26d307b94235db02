package androidx.compose.ui.text

/** A range in a text (TextRange): start and end offsets; start is after end for a reversed selection. */
data class TextRange(val start: Int, val end: Int)
