/*
 * Hosts many independent suspend blocks in one coroutine body, chosen by caseId, each written as a
 * resumable state machine. invoke calls create to build a fresh instance with label 0 for the
 * given completion, then starts it through invokeSuspend with UnitValue as the first result.
 * Before each suspending call, a block writes the next resume point into label and saves the
 * values it still needs into first or spilled. When the callee returns the suspended marker, the
 * block returns it, and the later resume re-enters invokeSuspend with the callee's result. A label
 * that no branch of the block handles goes to the illegal-state error path.
 */
package unnamed

import android.content.Context
import com.quavotro.feature.entry.TransactionEntryRoute
import java.math.BigDecimal
import java.time.LocalDate
import java.time.format.DateTimeParseException
import java.util.concurrent.locks.ReentrantLock

/**
 * Body shared by several suspend blocks. [caseId] selects the block that runs and
 * [label] holds the point at which its state machine resumes.
 */
class CoroutineStateMachine : SuspendLambdaBase, TwoArgFunction {

    /**
     * Resume point of the running block. It is 0 on every instance built by create and is set just
     * before each suspending call, so the next invokeSuspend enters the matching branch. Each
     * block has its own numbering, and label 2 in one block does not mean the same step as label 2
     * in another.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Fixed when the instance is built, and passed through unchanged by create, so every instance
     * spawned for one block keeps running that block. Values 0 to 11 each pick their own branch in
     * create and invokeSuspend. Any other value falls into the last branch, and create rebuilds it
     * as 12.
     */
    @JvmField
    val caseId: Byte

    /**
     * Holds a captured input for most blocks. Blocks 2 and 10 take it from the value passed to
     * create. Some blocks also reuse it to carry a value across a suspension: the collector in
     * block 2, the table states in block 10 and the flag state in the last block.
     */
    @JvmField
    var first: Any? = null

    /**
     * Captured input that is never reassigned after construction. Each block casts it to its own
     * expected type, such as a mutex, a view model, a callback or a flow.
     */
    @JvmField
    val second: Any?

    @JvmField
    var spilled: Any? = null

    /**
     * Used only for block 5. It stores the context in spilled, the flow in first and the producer
     * in second. Case 5 of create reads them back from those same slots, so the slot order must
     * stay aligned with that case.
     */
    constructor(
        context: ContextHandle,
        flow: FlowSource,
        producer: ProducerHandle,
        continuation: ContinuationHandle,
    ) : super(2, continuation) {
        caseId = 5
        spilled = context
        first = flow
        second = producer
    }

    /**
     * Leaves first null. Create uses it for blocks 2 and 10, which fill first from create's value,
     * and for the last block, which fills first itself before suspending.
     */
    constructor(second: Any?, continuation: ContinuationHandle, caseId: Byte) : super(2, continuation) {
        this.caseId = caseId
        this.second = second
    }

    /**
     * General constructor that copies both captured values. Create uses it for every block except
     * 2, 5, 10 and the last one.
     */
    constructor(first: Any?, second: Any?, continuation: ContinuationHandle, caseId: Byte) : super(2, continuation) {
        this.caseId = caseId
        this.first = first
        this.second = second
    }

    /**
     * Makes a new instance per start, so concurrent runs of one block never share label or spilled
     * values. The value argument goes into first for blocks 2 and 10, into spilled for blocks 3, 7
     * and 8, and is dropped for the rest. For example, with caseId 7 and value p, the copy gets
     * spilled = p, and block 7 later reads p as its producer.
     */
    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        val caseId = this.caseId
        val second = this.second
        return when (caseId.toInt()) {
            0 -> CoroutineStateMachine(first, second, completion, 0)
            1 -> CoroutineStateMachine(first, second, completion, 1)
            2 -> CoroutineStateMachine(second, completion, 2).also { it.first = value }
            3 -> CoroutineStateMachine(first, second, completion, 3).also { it.spilled = value }
            4 -> CoroutineStateMachine(first, second, completion, 4)
            // Casts the three slots back to the types the block-5 constructor requires. A slot
            // holding another type fails here, at creation, and not later inside invokeSuspend.
            5 -> CoroutineStateMachine(
                spilled as ContextHandle,
                first as FlowSource,
                second as ProducerHandle,
                completion,
            )
            6 -> CoroutineStateMachine(first, second, completion, 6)
            7 -> CoroutineStateMachine(first, second, completion, 7).also { it.spilled = value }
            8 -> CoroutineStateMachine(first, second, completion, 8).also { it.spilled = value }
            9 -> CoroutineStateMachine(first, second, completion, 9)
            10 -> CoroutineStateMachine(second, completion, 10).also { it.first = value }
            11 -> CoroutineStateMachine(first, second, completion, 11)
            else -> CoroutineStateMachine(second, completion, 12)
        }
    }

    /**
     * p2 must be a ContinuationHandle. Passing UnitValue as the starting result lets the label-0
     * branch's throwOnFailure pass, so the block begins from its first step.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as ContinuationHandle) as CoroutineStateMachine).invokeSuspend(UnitValue.instance)

    override fun invokeSuspend(result: Any?): Any? {
        when (caseId.toInt()) {
            // Sets the state holder to true, then takes the mutex at PreventUserInput priority.
            // Whether the work succeeds or fails, it runs an UnlockTask through the state's scope
            // if the mutex is still locked. A failure is rethrown only after that unlock has
            // finished.
            0 -> {
                val state = first as MutableStateHolder<Any?>
                val mutex = second as PriorityMutex
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                var failure: Throwable? = null
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        try {
                            state.updateState(null, true)
                            // The label is set before lock, so a suspended lock resumes into
                            // branch 1 and not into the start again.
                            label = 1
                            if (mutex.lock(InputPriority.PreventUserInput, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    // Resumed after the lock was granted. A failure delivered in the result is
                    // kept in failure instead of thrown, so the unlock below still runs.
                    1 -> try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return UnitValue.instance
                    }
                    3 -> {
                        // Reached after the unlock that followed a failure. The error was saved in
                        // spilled because locals do not survive a suspension, and it is rethrown
                        // only now, so the mutex is released first.
                        val error = spilled as Throwable
                        ResultChecks.throwOnFailure(result)
                        throw error
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The failure path checks isLocked because the failure can happen before the lock
                // was taken, and then there is nothing to release.
                val error = failure
                if (error != null) {
                    // Release the lock before the failure propagates
                    if (mutex.isLocked()) {
                        val unlock = UnlockTask(mutex, null, 1)
                        spilled = error
                        label = 3
                        if (StateScopes.runIn(state, unlock, this) === suspended) {
                            return suspended
                        }
                    }
                    throw error
                }
                // On success, label 2 is set so that resuming after the unlock goes to branch 2,
                // which only returns Unit.
                if (mutex.isLocked()) {
                    val unlock = UnlockTask(mutex, null, 1)
                    label = 2
                    if (StateScopes.runIn(state, unlock, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.instance
            }

            // Deletes the selected category after the user confirms. It asks the view model's
            // confirmation for DELETE_CATEGORY, deletes by id through the repository's database,
            // writes the returned count into the UI state, and then calls the Action held in
            // second.
            1 -> {
                val unit = UnitValue.instance
                val viewModel = first as CategoryViewModel
                val uiState = viewModel.uiState
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val deleted: Any?
                if (label.toInt() == 2) {
                    ResultChecks.throwOnFailure(result)
                    deleted = result
                } else {
                    val category: Category
                    val confirmed: Any?
                    when (label.toInt()) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            // With no selected category, the block ends at once: no prompt is
                            // shown, nothing is deleted and the callback is not run.
                            category = (uiState.value as CategoryUiState).selectedCategory ?: return unit
                            val confirmation = viewModel.confirmation
                            // The category is saved in spilled because it is needed after the
                            // confirmation suspends, and branch 1 reads it back from there.
                            spilled = category
                            label = 1
                            confirmed = confirmation.confirm(ConfirmAction.DELETE_CATEGORY, this)
                            if (confirmed === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            category = spilled as Category
                            ResultChecks.throwOnFailure(result)
                            confirmed = result
                        }
                        else -> {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // A false answer ends the block with nothing deleted and without calling the
                    // Action in second.
                    if (!(confirmed as Boolean)) {
                        return unit
                    }
                    val repository = viewModel.repository
                    val categoryId = category.id
                    // Spilled is cleared before the delete, since the category object is not
                    // needed once its id has been read.
                    spilled = null
                    label = 2
                    val database = repository.dao.database
                    // The delete runs as a DatabaseTask built from the category id on the
                    // repository's database. Its result, taken directly or delivered on resume, is
                    // read below as a Number.
                    deleted = DbOps.performSuspending(this, DatabaseTask(categoryId, 11), database, true, false)
                    if (deleted === suspended) {
                        return suspended
                    }
                }
                // The result is narrowed to Int. For example, a result of 3 passes count 3 to
                // copyWith, while the other fields are given as null or false.
                val count = (deleted as Number).toInt()
                // Compare-and-set loop: copyWith is applied to the value just read, and the write
                // is retried if another writer changed uiState in between. That way a concurrent
                // update is never overwritten by a stale copy.
                while (true) {
                    val value = uiState.value
                    if (uiState.compareAndSet(
                            value,
                            CategoryUiState.copyWith(value as CategoryUiState, null, null, null, null, false, count, false, 1535),
                        )
                    ) {
                        // The Action in second runs only after the new state has been stored, so
                        // it sees the updated count.
                        break
                    }
                }
                (second as Action).invoke()
                return unit
            }

            // Streams a stored value to a collector. It reads the current state on the store
            // executor's context and acts on the kind of state read. For a data state it emits the
            // value and then collects a pipeline built from the in-memory cache into the same
            // collector.
            2 -> {
                val unit = UnitValue.instance
                val store = second as StoreEngine
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val collector: FlowCollectorHandle
                val current: StoreState
                // Label 2 resumes after the first emit, and the collector and state come back from
                // first and spilled, where they were saved before emitting.
                if (label.toInt() == 2) {
                    current = spilled as DataState
                    collector = first as FlowCollectorHandle
                    ResultChecks.throwOnFailure(result)
                } else {
                    val read: Any?
                    when (label.toInt()) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            collector = first as FlowCollectorHandle
                            // Writing the collector back into first keeps it reachable across the
                            // read's suspension, and branch 1 reads it from there.
                            first = collector
                            label = 1
                            // The read runs as a StoreReadTask on the context of store.executor,
                            // and it suspends until that context hands back the state.
                            read = Coroutines.switchContext(
                                store.executor.coroutineContext(),
                                StoreReadTask(store, null, 1),
                                this,
                            )
                            if (read === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            collector = first as FlowCollectorHandle
                            ResultChecks.throwOnFailure(result)
                            read = result
                        }
                        // Label 3 resumes after the whole pipeline collection has finished, so
                        // only Unit remains to return.
                        3 -> {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        else -> {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    current = read as StoreState
                    // Only a data state goes on to emit. A read error rethrows its stored error,
                    // and a final state ends quietly. Pending and unread states, and any other
                    // kind, go to the error paths.
                    if (current !is DataState) {
                        if (current !is UnreadState) {
                            if (current is ReadErrorState) {
                                throw current.error
                            }
                            if (current is FinalState) {
                                return unit
                            }
                            if (current is PendingState) {
                                Errors.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                                return null
                            }
                            Branches.noMatch()
                            return null
                        }
                        Errors.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        return null
                    }
                    // The collector and the emitted state are stored before emit suspends, because
                    // the pipeline below needs both after resuming.
                    val data = current.value
                    first = collector
                    spilled = current
                    label = 2
                    if (collector.emit(data, this) === suspended) {
                        return suspended
                    }
                }
                // Emit later updates from the cache, skipping the value already sent
                val cacheState = store.inMemoryCache.state
                // The stages wrap one another from the inside out. The cache state is combined
                // with a ContextTask and then piped through StoreStep. That is combined with an
                // InitialValueTask seeded with the state already emitted, made distinct by
                // DistinctFlow, and finally piped through StoreWriteTask.
                val cacheTask = ContextTask(store, null, 0)
                val cached = FlowCombiner(17, cacheTask, cacheState, false)
                val step = StoreStep(2, null, 0)
                val stepped = FlowPipe(cached, step, 18)
                val initial = InitialValueTask(current, null, 3)
                val filtered = FlowCombiner(18, stepped, initial, false)
                val distinct = DistinctFlow(filtered, 10)
                val write = StoreWriteTask(store, null)
                val pipeline = FlowPipe(distinct, write, 16)
                // The fields are cleared before the long-running collect, so this instance no
                // longer holds the collector or the state, and label 3 makes the eventual resume
                // return Unit.
                first = null
                spilled = null
                label = 3
                // A ThrowingCollector does not collect: its stored error is thrown at once instead
                // of starting the pipeline.
                if (collector is ThrowingCollector) {
                    throw collector.error
                }
                val collected = pipeline.collect(collector, this)
                // Any non-suspended result from collect is folded into Unit, so the block returns
                // the suspended marker only when collect itself does.
                if ((if (collected !== suspended) unit else collected) === suspended) {
                    return suspended
                }
                return unit
            }

            // A startup sequence. It launches a job in the captured scope that runs a ContextTask
            // with the Android Context, and it waits for the coordinator to report ready. It then
            // joins that job and finally runs InitFinishTask on the main dispatcher.
            3 -> {
                val coordinator = first as StartupCoordinator
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                // Label 2 means the join has already finished, so only its result is checked
                // before the final step.
                if (label.toInt() != 2) {
                    val job: JobHandle
                    when (label.toInt()) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            val scope = spilled as ScopeHandle
                            val context = second as Context
                            job = Coroutines.startJob(scope, null, ContextTask(context, null, 3), 3)
                            // The job is started before awaitReady, so it runs while readiness is
                            // awaited. It is kept in spilled so that branch 1 can join it after
                            // resuming.
                            spilled = job
                            label = 1
                            if (coordinator.awaitReady(this) === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            job = spilled as JobHandle
                            ResultChecks.throwOnFailure(result)
                        }
                        3 -> {
                            ResultChecks.throwOnFailure(result)
                            return UnitValue.instance
                        }
                        else -> {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // Spilled is cleared before the join, since the job is still held in the local
                    // for the join call itself.
                    spilled = null
                    label = 2
                    if (job.join(this) === suspended) {
                        return suspended
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                }
                val defaultDispatcher = DispatcherRegistry.defaultDispatcher
                val mainDispatcher = MainDispatcherHolder.main
                val finish = InitFinishTask(coordinator, null, 1)
                // Label 3 is set before switching to the main dispatcher, so the resume after
                // InitFinishTask only returns Unit.
                label = 3
                if (Coroutines.switchContext(mainDispatcher, finish, this) === suspended) {
                    return suspended
                }
                return UnitValue.instance
            }

            // Builds the transaction-entry screen state. It takes the first ledger snapshot and
            // then the first entry settings, each through FlowOps.first. Then it fills the state
            // either from the transaction being edited or from the route's defaults for a new
            // entry.
            4 -> {
                // The entry type starts as EXPENSE. For a new entry it is replaced by the route
                // category's type when that type is non-null. When editing, only an INCOME kind
                // changes it, so TRANSFER also ends up as EXPENSE.
                var type = CategoryType.EXPENSE
                val viewModel = first as TransactionEntryViewModel
                val uiState = viewModel.uiState
                val route: TransactionEntryRoute = viewModel.route
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val snapshot: LedgerSnapshot
                val loadedSettings: Any?
                if (label.toInt() == 2) {
                    // Label 2 resumes after the settings load, and the snapshot comes back from
                    // spilled, where it was saved before that suspension.
                    snapshot = spilled as LedgerSnapshot
                    ResultChecks.throwOnFailure(result)
                    loadedSettings = result
                } else {
                    val loadedSnapshot: Any?
                    when (label.toInt()) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            val ledger = viewModel.dataSource.ledger
                            label = 1
                            loadedSnapshot = FlowOps.first(ledger, this)
                            if (loadedSnapshot === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            ResultChecks.throwOnFailure(result)
                            loadedSnapshot = result
                        }
                        else -> {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    snapshot = loadedSnapshot as LedgerSnapshot
                    val settingsFlow = EntryPreferences.settingsFlow(second as EntryPreferences)
                    // The snapshot is saved in spilled because the settings load suspends, and
                    // branch 2 restores it from there.
                    spilled = snapshot
                    label = 2
                    loadedSettings = FlowOps.first(settingsFlow, this)
                    if (loadedSettings === suspended) {
                        return suspended
                    }
                }
                val settings = loadedSettings as EntrySettings
                // Maps each label key to its name. associateBy keeps the last entry when two
                // labels share a key.
                viewModel.labelNames = settings.labels.associateBy({ it.key }, { it.name })
                // Today is computed in the view model's zone, and both the date clamp and the
                // state use this value.
                val today = LocalDate.now(viewModel.zoneId)
                @Suppress("UNCHECKED_CAST")
                val roles = viewModel.sharing.roles.state.value as Map<Any?, MemberRole>
                // Ledgers the user may only view
                val viewerLedgers = roles.filterValues { it == MemberRole.VIEWER }.keys
                var accounts = settings.accounts
                // Accounts are filtered only when the route has no transaction id. An edit keeps
                // every account, so the transaction's own account stays listed even if its ledger
                // is view-only.
                if (route.transactionId == null) {
                    // New entries cannot be booked on view-only ledgers
                    accounts = accounts.filter { it.ledgerId !in viewerLedgers }
                }
                val balances = Balances.compute(snapshot)
                val categories = snapshot.categoriesById
                val transactionId = route.transactionId
                // If the route's id matches no transaction in the snapshot, editing stays null and
                // the new-entry branch runs. In that case the account list is left unfiltered,
                // because the route id is not null.
                val editing = if (transactionId != null) {
                    snapshot.transactions.firstOrNull { it.id == transactionId }
                } else {
                    null
                }
                if (editing != null) {
                    viewModel.editingTransaction = editing
                    val group = editing.transferGroup
                    // The other side of a transfer shares its group
                    val counterpart = if (group != null) {
                        // The counterpart is the first transaction in the same transfer group with
                        // a different id. It is null when the transaction has no group or the
                        // group is missing from the map.
                        snapshot.transfersByGroup[group]?.firstOrNull { it.id != editing.id }
                    } else {
                        null
                    }
                    val categoryId = editing.categoryId
                    // A category id that is missing from the snapshot's map gives a null category
                    // instead of an error.
                    val category = if (categoryId != null) categories[categoryId] else null
                    val kind = editing.kind
                    val isTransfer = kind == TransactionKind.TRANSFER
                    val entryType = if (kind == TransactionKind.INCOME) CategoryType.INCOME else type
                    val accountIndex = accounts.indexOfFirst { it.id == editing.accountId }
                    // An account that is not found falls back to the first position. For example,
                    // with accounts [A, B] and an account id C, indexOfFirst gives -1, so index 0
                    // is used.
                    val selectedIndex = if (accountIndex < 0) 0 else accountIndex
                    val knownSymbols = AmountFormat.symbols
                    // toPlainString avoids exponent notation in the text field. For example, if
                    // normalize returned 1E+2, the text would be "100".
                    val amountText = AmountFormat.normalize(editing.amount).toPlainString()
                    val note = editing.note ?: ""
                    val date = editing.date
                    val state = TransactionEntryState(
                        isTransfer, entryType, category, accounts, balances, selectedIndex, amountText, note,
                        date, today, editing, counterpart, snapshot, 290816,
                    )
                    uiState.updateState(null, state)
                } else {
                    val categoryId = route.categoryId
                    val category = if (categoryId != null) categories[categoryId] else null
                    // The route's account wins, and the default account from the settings is used
                    // only when the route gives none.
                    val accountId = route.accountId ?: settings.defaults.defaultAccountId
                    if (category != null) {
                        val categoryType = category.type
                        if (categoryType != null) {
                            type = categoryType
                        }
                    }
                    val accountIndex = accounts.indexOfFirst { it.id == accountId }
                    val selectedIndex = if (accountIndex < 0) 0 else accountIndex
                    val dateText = route.date
                    // Accept only ISO dates that are not in the future
                    val initialDate = if (dateText != null) {
                        val parsed = try {
                            // Only a string of exactly 10 characters is parsed as an ISO local
                            // date. Any other length, or a string that fails to parse, gives null
                            // and so falls back to today.
                            if (dateText.length == 10) LocalDate.parse(dateText) else null
                        } catch (e: DateTimeParseException) {
                            null
                        }
                        // A parsed date later than today is clamped to today, while today or
                        // earlier is kept as given.
                        if (parsed != null) parsed.takeIf { it <= today } ?: today else today
                    } else {
                        today
                    }
                    // A new entry starts as a non-transfer, with no amount text and no note, and
                    // with nothing being edited and no counterpart.
                    val state = TransactionEntryState(
                        false, type, category, accounts, balances, selectedIndex, null, null,
                        initialDate, today, null, null, snapshot, 389894,
                    )
                    uiState.updateState(null, state)
                }
                return UnitValue.instance
            }

            // Forwards a flow into a producer. When the context equals EmptyContextHolder.context,
            // it collects in place through a SendingCollector. Otherwise it switches to that
            // context and runs a ForwardTask there. Either path ends with Unit.
            5 -> {
                val producer = second as ProducerHandle
                val flow = first as FlowSource
                val context = spilled as ContextHandle
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Both paths deliver the flow to the same producer, and the check decides
                        // only whether a context switch happens.
                        if (context == EmptyContextHolder.context) {
                            val sender = SendingCollector(producer, 0)
                            label = 1
                            if (flow.collect(sender, this) === suspended) {
                                return suspended
                            }
                        } else {
                            val forward = ForwardTask(flow, producer, null, 0)
                            label = 2
                            if (Coroutines.switchContext(context, forward, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    // Labels 1 and 2 both resume after the forwarding has finished, so only the
                    // result is checked.
                    1, 2 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.instance
            }

            // Saves the chosen currency and reports the change. It reads the current settings
            // first, so that the previous code is known before store.save overwrites it.
            6 -> {
                val newCurrency = second as CurrencyInfo
                val newCode = newCurrency.code
                val viewModel = first as CurrencyViewModel
                val store = viewModel.currencyStore
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                var previousCode: String? = null
                // Label 2 resumes after the save, and the previous code comes back from spilled,
                // where it may be null.
                if (label.toInt() == 2) {
                    previousCode = spilled as String?
                    ResultChecks.throwOnFailure(result)
                } else {
                    val current: Any?
                    when (label.toInt()) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            label = 1
                            current = FlowOps.first(store.settings, this)
                            if (current === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            ResultChecks.throwOnFailure(result)
                            current = result
                        }
                        else -> {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    val saved = (current as CurrencySettings).currency
                    if (saved != null) {
                        previousCode = saved.code
                    }
                    // The previous code is kept in spilled across the save. It is null when no
                    // currency was saved before.
                    spilled = previousCode
                    label = 2
                    if (store.save(newCurrency, this) === suspended) {
                        return suspended
                    }
                }
                // The event is logged only for a real switch. For example, a previous code of EUR
                // and a new code of USD is logged. No saved currency, or the same code saved
                // again, logs nothing.
                if (previousCode != null && previousCode != newCode) {
                    viewModel.analytics.log(CurrencyChangedEvent(previousCode, newCode))
                }
                return UnitValue.instance
            }

            // Same forwarding logic as block 5, but the producer comes from spilled, which create
            // fills from its value argument, and the collector and task are built with different
            // selector arguments.
            7 -> {
                val flow = second as FlowSource
                val context = first as ContextHandle
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val producer = spilled as ProducerHandle
                        if (context == EmptyContextHolder.context) {
                            val sender = SendingCollector(producer, 2)
                            label = 1
                            if (flow.collect(sender, this) === suspended) {
                                return suspended
                            }
                        } else {
                            val forward = ForwardTask(flow, producer, null, 1)
                            label = 2
                            if (Coroutines.switchContext(context, forward, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1, 2 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.instance
            }

            // Waits for the job in first to finish, then runs the two-argument block in second
            // with the captured scope and this continuation.
            8 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val scope: ScopeHandle
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        scope = spilled as ScopeHandle
                        val job = first as JobHandle
                        // The scope is written back to spilled so it survives the join's
                        // suspension, and branch 1 reads it from there.
                        spilled = scope
                        label = 1
                        if (job.join(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        scope = spilled as ScopeHandle
                        ResultChecks.throwOnFailure(result)
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return UnitValue.instance
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val block = second as TwoArgFunction
                // Spilled is cleared before the block runs, and label 2 makes its completion
                // return Unit.
                spilled = null
                label = 2
                if (block.invoke(scope, this) === suspended) {
                    return suspended
                }
                return UnitValue.instance
            }

            // Runs the node's optional before action, then the NodeAction in second, then the
            // optional after action. The after action runs whether or not the earlier steps
            // failed, and a failure is rethrown only after it completes.
            9 -> {
                val unit: Any = UnitValue.instance
                val node = first as ActionNode
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                var failure: Throwable? = null
                var runAction = false
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        try {
                            val before = node.beforeAction
                            if (before != null) {
                                label = 1
                                // When before completes without suspending, control falls through
                                // to set runAction. Otherwise branch 1 does that after resuming.
                                if (before.invoke(this) === suspended) {
                                    return suspended
                                }
                            }
                            // runAction stays false when the before action throws, so a failed
                            // before action skips the main action but still reaches the after
                            // action.
                            runAction = true
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    // Label 1 resumes after the before action. A failure in its result is caught,
                    // so the after action still runs.
                    1 -> try {
                        ResultChecks.throwOnFailure(result)
                        runAction = true
                    } catch (e: Throwable) {
                        failure = e
                    }
                    // Label 2 resumes after the main action. A failure here is kept in failure so
                    // the after action runs before it propagates.
                    2 -> try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    3 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    4 -> {
                        // Label 4 resumes after the after action that followed a failure, and the
                        // saved error is now rethrown.
                        val error = spilled as Throwable
                        ResultChecks.throwOnFailure(result)
                        throw error
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (runAction) {
                    try {
                        val action = second as NodeAction
                        label = 2
                        if (action.run(node, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // The after action runs on success and on failure
                val error = failure
                if (error != null) {
                    val after = node.afterAction
                    if (after != null) {
                        // The error is saved in spilled because the after action may suspend, and
                        // branch 4 rethrows it.
                        spilled = error
                        label = 4
                        val afterResult = after.invoke(this)
                        if (afterResult === suspended) {
                            return suspended
                        }
                    }
                    // Without an after action, the failure is thrown at once.
                    throw error
                }
                val after = node.afterAction
                if (after != null) {
                    // Label 3 is for a success path, and its resume simply returns Unit.
                    label = 3
                    val afterResult = after.invoke(this)
                    if (afterResult === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            // Syncs table observers with the database. When the connection is not already in a
            // transaction, it works out under locks which tables gained or lost observers. It
            // applies those changes in an IMMEDIATE transaction, then clears syncPending and
            // releases syncLock.
            10 -> {
                val unit = UnitValue.instance
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val states: TableObserverState
                val syncLock: ReentrantLock
                var failure: Throwable? = null
                // Label 2 resumes after the sync transaction. syncLock has been held across that
                // suspension, and a failure is kept in failure so the lock is still released.
                if (label.toInt() == 2) {
                    syncLock = spilled as ReentrantLock
                    states = first as TableObserverState
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    val connection: ConnectionScope
                    val inTransaction: Any?
                    when (label.toInt()) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            connection = first as ConnectionScope
                            // The connection is written back to first so branch 1 can read it
                            // after inTransaction suspends.
                            first = connection
                            label = 1
                            inTransaction = connection.inTransaction(this)
                            if (inTransaction === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            connection = first as ConnectionScope
                            ResultChecks.throwOnFailure(result)
                            inTransaction = result
                        }
                        else -> {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // Inside an existing transaction the block returns at once, before any lock is
                    // taken.
                    if (inTransaction as Boolean) {
                        return unit
                    }
                    val sync = second as InvalidationSync
                    states = sync.tableStates as TableObserverState
                    syncLock = states.syncLock
                    // syncLock is held from here until the final unlock, including across the
                    // transaction's suspension. Each error path below unlocks it before
                    // rethrowing.
                    syncLock.lock()
                    val lock: ReentrantLock = try {
                        states.syncPending = true
                        val stateLock = states.lock
                        // The lock order is syncLock first, then states.lock. The inner lock
                        // covers only the change computation and is released before the
                        // transaction.
                        stateLock.lock()
                        stateLock
                    } catch (e: Throwable) {
                        syncLock.unlock()
                        throw e
                    }
                    // Compare observer counts with the observed flags; null when nothing changed
                    val changes: Array<TableChange?>? = try {
                        if (states.needsSync) {
                            // needsSync is cleared under the lock, so a change recorded after this
                            // point sets it again for a later sync.
                            states.needsSync = false
                            val length = states.observerCounts.size
                            val tableChanges = arrayOfNulls<TableChange>(length)
                            var changed = false
                            for (i in 0 until length) {
                                // A table counts as observed when its count is above zero. For
                                // example, counts [2, 0, 0] with flags [false, false, true] give
                                // [ADD, NO_OP, REMOVE], and the flags become [true, false, false].
                                val observed = states.observerCounts[i] > 0L
                                val flags = states.observedFlags
                                val change: TableChange
                                if (observed != flags[i]) {
                                    flags[i] = observed
                                    change = if (observed) TableChange.ADD else TableChange.REMOVE
                                    changed = true
                                } else {
                                    change = TableChange.NO_OP
                                }
                                tableChanges[i] = change
                            }
                            // When every entry is NO_OP, the result is null and no transaction
                            // runs.
                            if (changed) tableChanges else null
                        } else {
                            null
                        }
                    } catch (e: Throwable) {
                        // The nested handlers release the inner lock and then syncLock before the
                        // error leaves, so neither lock stays held.
                        try {
                            lock.unlock()
                            throw e
                        } catch (e2: Throwable) {
                            syncLock.unlock()
                            throw e2
                        }
                    }
                    try {
                        lock.unlock()
                    } catch (e: Throwable) {
                        syncLock.unlock()
                        throw e
                    }
                    if (changes != null) {
                        var outcome: Any?
                        try {
                            if (changes.isNotEmpty()) {
                                val mode = TransactionMode.IMMEDIATE
                                val task = TableSyncTask(changes, sync, connection, null)
                                // states and syncLock are saved in first and spilled before the
                                // transaction suspends, because the label-2 branch needs them to
                                // finish cleanup.
                                first = states
                                spilled = syncLock
                                label = 2
                                outcome = connection.runTransaction(mode, task, this)
                            } else {
                                outcome = null
                            }
                        } catch (e: Throwable) {
                            // A failure while starting the transaction is kept, not thrown, so
                            // syncPending is reset and syncLock is unlocked below.
                            failure = e
                            outcome = null
                        }
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                }
                val error = failure
                if (error != null) {
                    // On failure, syncPending is reset and the error is rethrown. The catch then
                    // unlocks syncLock before the error leaves the block.
                    try {
                        states.syncPending = false
                        throw error
                    } catch (e: Throwable) {
                        syncLock.unlock()
                        throw e
                    }
                }
                try {
                    states.syncPending = false
                } catch (e: Throwable) {
                    syncLock.unlock()
                    throw e
                }
                // The normal end releases syncLock once, matching the single lock taken above.
                syncLock.unlock()
                return unit
            }

            // Builds the account detail state. It loads the display currency from the settings,
            // then the first ledger snapshot, and fills the state from the account named by the
            // route, or empty values if there is none.
            11 -> {
                val viewModel = first as AccountDetailViewModel
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val currency: CurrencyInfo
                val loadedSnapshot: Any?
                if (label.toInt() == 2) {
                    // Label 2 resumes after the snapshot load, and the currency comes back from
                    // spilled.
                    currency = spilled as CurrencyInfo
                    ResultChecks.throwOnFailure(result)
                    loadedSnapshot = result
                } else {
                    val loadedSettings: Any?
                    when (label.toInt()) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            val store = viewModel.currencyStore
                            label = 1
                            loadedSettings = FlowOps.first(store.settings, this)
                            if (loadedSettings === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            ResultChecks.throwOnFailure(result)
                            loadedSettings = result
                        }
                        else -> {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // With no saved currency, a CurrencyInfo built from "USD" and "$" is used.
                    currency = (loadedSettings as CurrencySettings).currency ?: CurrencyInfo("USD", "\$")
                    val ledger = viewModel.dataSource.ledger
                    spilled = currency
                    label = 2
                    loadedSnapshot = FlowOps.first(ledger, this)
                    if (loadedSnapshot === suspended) {
                        return suspended
                    }
                }
                val snapshot = loadedSnapshot as LedgerSnapshot
                val accountId = viewModel.route.accountId
                // A null route id, or an id missing from the snapshot, gives a null account and an
                // empty detail state that still carries the display currency.
                val account = if (accountId != null) snapshot.accountsById[accountId] else null
                val uiState = viewModel.uiState
                val state = if (account == null) {
                    AccountDetailState(null, null, null, null, null, false, currency, currency, 15998)
                } else {
                    val balance: BigDecimal? = Balances.compute(snapshot)[account.id]
                    // Uses the computed balance for this account, or the account's initial balance
                    // when the computed map has no entry for it.
                    viewModel.balance = balance ?: account.initialBalance
                    // The display name comes from the one-argument function in second and is
                    // passed twice to the state.
                    val name = (second as OneArgFunction).invoke(account) as String
                    val kind = account.kind
                    val knownSymbols = AmountFormat.symbols
                    // The amount is shown as its absolute value, with the sign carried by a
                    // separate flag. For example, a balance of -42.50 gives text from 42.50 and
                    // negative set to true.
                    val absolute = viewModel.balance.abs()
                    val amountText = AmountFormat.normalize(absolute).toPlainString()
                    val negative = viewModel.balance.signum() < 0
                    // The account's own currency and the settings currency are both passed, so the
                    // state has the account's currency and the display currency separately.
                    val accountCurrency = CurrencyInfo(account.currencyCode, account.currencySymbol)
                    AccountDetailState(account, kind, name, name, amountText, negative, accountCurrency, currency, 15872)
                }
                uiState.updateState(null, state)
                return UnitValue.instance
            }

            else -> {
                // Loads the settings screen. It reads the first app-settings snapshot and then the
                // first user-settings snapshot. It then sets the flag state, applies any stored
                // selection that parses, and finally calls reload(true) on the screen model.
                val viewModel = second as SettingsScreenModel
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val flagState: MutableStateHolder<Any?>
                val appSettings: PreferenceSnapshot
                val userSettings: Any?
                if (label.toInt() == 2) {
                    // Label 2 resumes after the user settings load, and the flag state and app
                    // settings come back from first and spilled.
                    flagState = first as MutableStateHolder<Any?>
                    appSettings = spilled as PreferenceSnapshot
                    ResultChecks.throwOnFailure(result)
                    userSettings = result
                } else {
                    val loaded: Any?
                    when (label.toInt()) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            val data = viewModel.appSettings.store.data()
                            label = 1
                            loaded = FlowOps.first(data, this)
                            if (loaded === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            ResultChecks.throwOnFailure(result)
                            loaded = result
                        }
                        // Label 3 resumes after reload, and only Unit remains to return.
                        3 -> {
                            ResultChecks.throwOnFailure(result)
                            return UnitValue.instance
                        }
                        else -> {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    appSettings = loaded as PreferenceSnapshot
                    flagState = viewModel.flagState
                    val data = viewModel.userSettings.store.data()
                    spilled = appSettings
                    // The app settings and the flag state are both stored in fields, because the
                    // user-settings load suspends before they are used.
                    first = flagState
                    label = 2
                    userSettings = FlowOps.first(data, this)
                    if (userSettings === suspended) {
                        return suspended
                    }
                }
                // The flag state takes the value stored under flagKey in the user settings, which
                // may be null when the key is absent.
                flagState.replaceValue((userSettings as PreferenceSnapshot).get(viewModel.flagKey))
                // A blank stored selection is treated like a missing one.
                val stored = appSettings.get(viewModel.selectionKey) as String?
                val text = if (stored != null && TextChecks.isBlank(stored)) null else stored
                // A stored value that cannot be parsed is ignored
                val selection = if (text != null) {
                    // runCatching turns a parse failure into null, so a bad stored value leaves
                    // the current selection unchanged.
                    runCatching { SelectionParser.parse(text) }.getOrNull() as SelectionValue?
                } else {
                    null
                }
                if (selection != null) {
                    viewModel.applySelection(selection)
                }
                // The fields are cleared before reload suspends, since nothing after it needs
                // them.
                spilled = null
                first = null
                label = 3
                if (viewModel.reload(true, this) === suspended) {
                    return suspended
                }
                return UnitValue.instance
            }
        }
    }
}
