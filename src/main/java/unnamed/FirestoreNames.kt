package unnamed

// Firestore's local-store types under the minified names ObfuscatedWrapper's overlay cache uses.
typealias nx0 = DocumentPath
typealias d12 = InvalidMessageException

// FCM's NotificationParams as the notification constructor names it.
typealias rn1 = PushParams

// AndroidX lifecycle's types in the NavController view-model provider (ObfuscatedWrapper kind 22).
typealias f65 = androidx.lifecycle.ViewModelStore
typealias t83 = androidx.lifecycle.viewmodel.ViewModelInitializer<*>
typealias ym4 = LazyProperty

// A lazy list's item count (ObfuscatedWrapper kind 5).
typealias n61 = () -> Any?

// The DAO statement lambda the sync engine reads a budget's cursor with.
typealias fx = DaoQueryFunction
