package androidx.compose.ui.geometry

/** Offset as the .kt files import it: the same packed point as unnamed.Offset. */
typealias Offset = unnamed.Offset

/** Offset.Unspecified's packed bits: both coordinates NaN. */
private const val UNSPECIFIED_PACKED = 0x7FC00000_7FC00000L

/** False for Offset.Unspecified. */
val Offset.isSpecified: Boolean
    get() = packed != UNSPECIFIED_PACKED
