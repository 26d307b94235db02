package unnamed

import kotlin.jvm.internal.Ref

// The callers' names for Kotlin's captured-variable holders.
typealias ObjectRef = Ref.ObjectRef<Any?>
typealias ObjectHolder = Ref.ObjectRef<Any?>
typealias IntHolder = Ref.IntRef
typealias FloatRef = Ref.FloatRef
typealias BooleanRef = Ref.BooleanRef

// A field name and its value, for mapOf.
typealias KeyValue = Pair<String, Any?>
