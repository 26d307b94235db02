package unnamed

// The sync-error event and its reason under the names BudgetSyncRepository uses.
typealias SyncFailureEvent = SyncError
typealias SyncFailureReason = SyncErrorReason
