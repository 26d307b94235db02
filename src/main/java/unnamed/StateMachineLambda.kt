/*
 * Runs many small coroutine bodies through one suspend-lambda class. create copies the captured
 * receiver, argument, flag and body number into a fresh instance, invoke builds that instance and
 * runs it, and invokeSuspend dispatches on stateIndex to one body. Most bodies use invoked as a
 * resume flag: the first pass sets it to true just before a suspending call, so when invokeSuspend
 * is called again with that call's result, the body takes the other branch and only checks or uses
 * the result. Bodies 9 and 15 instead treat invoked as plain data. Some bodies also reuse receiver
 * to keep a job across suspension or clear it before suspending.
 */
package unnamed

import android.net.Uri
import android.util.Log
import android.view.textclassifier.TextClassifier
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.Executor

// Several suspend lambda bodies share this class; stateIndex picks the body to run.
class StateMachineLambda private constructor(
        val stateIndex: Byte,
        var receiver: Any?,
        val argument: Any?,
        var invoked: Boolean,
        completion: Completion<*>?
) : SuspendLambda(2, completion), ScopeFunction {

    /**
     * Builds a body-9 instance, where invoked chooses between adding and removing rather than
     * marking a resume.
     */
    constructor(invoked: Boolean, receiver: ColorStub?, argument: Any?, completion: Completion<*>?) :
            this(9.toByte(), receiver, argument, invoked, completion)

    /**
     * General constructor for bodies that keep the receiver captured at construction; invoked
     * starts false so the body runs its first pass.
     */
    constructor(receiver: Any?, argument: Any?, completion: Completion<*>?, stateIndex: Byte) :
            this(stateIndex, receiver, argument, false, completion)

    /**
     * Builds a body-15 instance; receiver stays null here and create fills it from its value
     * parameter, which body 15 casts to MutablePrefs.
     */
    constructor(argument: String?, invoked: Boolean, completion: Completion<*>?) :
            this(15.toByte(), null, argument, invoked, completion)

    /**
     * Builds an instance whose receiver is supplied later by create, used for the bodies in
     * create's first branch.
     */
    constructor(argument: Any?, completion: Completion<*>?, stateIndex: Byte) :
            this(stateIndex, null, argument, false, completion)

    /**
     * Makes a fresh instance for each run, so an invoked flag or receiver rewritten during one run
     * never carries into the next. The value parameter becomes the receiver only for bodies 4, 8,
     * 10, 11, 15, 19, 26 and 28; every other body keeps its constructed receiver and ignores
     * value.
     */
    override fun create(value: Any?, completion: Completion<*>?): Completion<*> {
        return when (stateIndex.toInt()) {
            // For example body 4 called as invoke(scope, completion) gets receiver = scope, which
            // it later casts to TaskScope for launching.
            4, 8, 10, 11, 19, 26, 28 -> StateMachineLambda(argument, completion, stateIndex).also { it.receiver = value }
            // Body 9 copies its invoked flag across, since there it is data rather than a resume
            // marker.
            9 -> StateMachineLambda(invoked, receiver as ColorStub?, argument, completion)
            // Body 15 keeps invoked, the value it writes under PrefKeys.ENABLED, and takes its
            // receiver from value.
            15 -> StateMachineLambda(argument as String?, invoked, completion).also { it.receiver = value }
            else -> StateMachineLambda(receiver, argument, completion, stateIndex)
        }
    }

    /**
     * Two-argument entry point: p1 is the value handed to create and p2 the completion; the fresh
     * copy's first pass runs with Unit as its result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The cast holds because every branch of create returns a StateMachineLambda.
        val outcome = (create(p1, p2 as Completion<*>?) as StateMachineLambda).invokeSuspend(Unit)
        // state 2 never completes normally; states 9 and 15 always hand back Unit
        return when (stateIndex.toInt()) {
            // Whatever the first pass returned, body 2 reports suspension to the caller.
            2 -> SuspendMarkers.COROUTINE_SUSPENDED
            9, 15 -> Unit
            else -> outcome
        }
    }

    /**
     * Called first with Unit from invoke and again with the outcome of a suspending call after a
     * body returned the marker; every branch passes result to throwOnFailure before anything else
     * uses it, on both passes.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Read once so each suspending call's return can be compared with it by identity.
        val suspended = SuspendMarkers.COROUTINE_SUSPENDED
        return when (stateIndex.toInt()) {
            // Records a picker-originated interval change on the model, then stores the chosen
            // IntervalOption through updateSetting.
            0 -> {
                val model = receiver as IntervalPickerModel
                if (invoked) {
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val source = ChangeSource.PICKER
                    val kind = SettingKind.INTERVAL
                    // recordChange runs before updateSetting, so it has already happened if the
                    // store then fails.
                    model.recordChange(kind, source)
                    val settings = model.settings
                    val option = argument as IntervalOption
                    // Set before the call: if updateSetting suspends, the resumed pass skips this
                    // setup and does not record the change a second time.
                    invoked = true
                    if (settings.updateSetting(kind, 0, option, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Imports from the Uri in argument through the ImportScreenModel's importer, then
            // yields Unit.
            1 -> {
                if (invoked) {
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val importer = (receiver as ImportScreenModel).importer
                    val uri = argument as Uri
                    invoked = true
                    if (importer.importFrom(uri, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Collects the StateStream into a CollectorLambda that wraps the StateReceiver.
            2 -> {
                if (invoked) {
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val stream: ValueStream = receiver as StateStream
                    val stateReceiver = argument as StateReceiver
                    val collector = CollectorLambda(stateReceiver, 5.toByte())
                    invoked = true
                    if (stream.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                // Whether collect returns or the coroutine is resumed after it, control reaches
                // throwNothing; the null after it only gives the branch a value.
                ErrorLog.throwNothing()
                null
            }
            // Runs the block from argument as a scroll on the ScrollNode's controller at UserInput
            // priority.
            3 -> {
                if (invoked) {
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val controller = (receiver as ScrollNode).scrollController
                    val block = argument as Function2<Any?, Any?, Any?>
                    invoked = true
                    if (controller.scroll(InputPriority.UserInput, block, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Launches a BackgroundLambda in the receiver scope, awaits the Awaitable from
            // argument, and once the launch has happened cancels that job on each exit: normal
            // return, failure on the first pass, or failure delivered on resume.
            4 -> {
                val job: TaskHandle
                var value: Any? = null
                if (invoked) {
                    job = receiver as TaskHandle
                    try {
                        CoroutineHelpers.throwOnFailure(result)
                        value = result
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    // Launched before the await so it runs alongside it.
                    job = Launcher.launch(receiver as TaskScope?, null, BackgroundLambda(2, null), 3)
                    try {
                        val awaitable = argument as Awaitable
                        // Replaces the scope in receiver with the job, because locals are gone
                        // when the body suspends and the resumed pass must still reach the job to
                        // cancel it.
                        receiver = job
                        invoked = true
                        value = awaitable.await(this)
                        if (value === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                }
                // The awaited value is in hand, so the background job is cancelled and value
                // becomes the body's result.
                job.cancel(null)
                value
            }
            // Calls the block from receiver with the BlockReceiver and this continuation,
            // returning whatever the block returns, marker included; on resume the result itself
            // is returned.
            5 -> {
                if (invoked) {
                    CoroutineHelpers.throwOnFailure(result)
                    result
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val block = receiver as Function2<Any?, Any?, Any?>
                    val blockReceiver = argument as BlockReceiver?
                    invoked = true
                    block.invoke(blockReceiver, this)
                }
            }
            // Runs the SuspendAction, then writes the loaded ScreenContent into the ScreenModel's
            // uiState.
            6 -> {
                val loaded: Any?
                if (invoked) {
                    CoroutineHelpers.throwOnFailure(result)
                    loaded = result
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val action = receiver as SuspendAction
                    invoked = true
                    loaded = action.invoke(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val content = loaded as ScreenContent?
                val state = (argument as ScreenModel).uiState
                // If compareAndSet fails because the value changed between read and write, the
                // loop re-reads and retries with the newer value.
                while (true) {
                    val current = state.getValue()
                    if (state.compareAndSet(current, ScreenState.copy(current as ScreenState?, null, null, false, content, 3))) break
                }
                Unit
            }
            // Calls the block with the TextClassifier when one is present; with a null receiver
            // the block is skipped and the body yields null.
            7 -> {
                var value: Any? = null
                if (invoked) {
                    CoroutineHelpers.throwOnFailure(result)
                    value = result
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val classifier = receiver as TextClassifier?
                    if (classifier != null) {
                        val block = argument as Function2<Any?, Any?, Any?>
                        invoked = true
                        value = block.invoke(classifier, this)
                    }
                }
                value
            }
            // Registers a listener on the SnapshotSource that feeds a SnapshotEmitter bound to the
            // scope, then waits in awaitClose.
            8 -> {
                val scope = receiver as EmitterScope?
                if (invoked) {
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val source = argument as SnapshotSource
                    val emitter = SnapshotEmitter(scope, 0.toByte())
                    // Listener callbacks are given CallbackExecutors.DEFAULT; checkNotNull is
                    // called on it with the stated message.
                    val executor: Executor = CallbackExecutors.DEFAULT
                    Checks.checkNotNull(executor, "Provided executor must not be null.")
                    val settings = ListenerSettings()
                    settings.includeMetadataChanges = false
                    settings.includeQueryChanges = false
                    settings.waitForSync = false
                    // The returned handle goes into the CloseLambda that awaitClose receives as
                    // its close block.
                    val handle = source.addListener(executor, settings, emitter)
                    val closeBlock = CloseLambda(handle, 9.toByte())
                    // Cleared before suspending; the resumed pass does not use the scope.
                    receiver = null
                    invoked = true
                    if (CoroutineHelpers.awaitClose(scope, closeBlock, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Adds argument to the ColorStub's selection when invoked is true and removes it
            // otherwise; nothing here suspends.
            9 -> {
                CoroutineHelpers.throwOnFailure(result)
                val selection = (receiver as ColorStub).selection
                if (invoked) {
                    selection.add(argument)
                } else {
                    selection.remove(argument)
                }
                Unit
            }
            // Collects the HostViewModel's event flow with an EventCollectorLambda holding the
            // host and the scope.
            10 -> {
                if (invoked) {
                    CoroutineHelpers.throwOnFailure(result)
                    Unit
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val scope = receiver as TaskScope?
                    val host = argument as HostViewModel
                    val events = host.eventBus.flow
                    val collector = EventCollectorLambda(host, scope, 4.toByte())
                    invoked = true
                    // collecting the shared events never returns normally
                    SharedEventFlow.collectAll(events, collector, this)
                    // The marker is returned unconditionally; a later resume only checks the
                    // result and yields Unit.
                    suspended
                }
            }
            // Runs the SuspendAction only when the receiver scope's context holds an element under
            // TransactionContext.KEY; otherwise illegalState is called with the message, and if it
            // returns the body yields the still-null value.
            11 -> {
                var value: Any? = null
                if (invoked) {
                    CoroutineHelpers.throwOnFailure(result)
                    value = result
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    if ((receiver as TaskScope).coroutineContext.get(TransactionContext.KEY) != null) {
                        val action = argument as SuspendAction
                        invoked = true
                        // Its return, marker included, becomes the body's return; on resume the
                        // result takes its place.
                        value = action.invoke(this)
                    } else {
                        ErrorLog.illegalState("Expected a TransactionElement in the CoroutineContext but none was found.")
                    }
                }
                value
            }
            // Flings the ScrollNode's controller with the request velocity, negated when the
            // request is reversed.
            12 -> {
                if (invoked) {
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val request = receiver as FlingRequest
                    val direction = if (request.reversed) -1.0f else 1.0f
                    val controller = (argument as ScrollNode).scrollController
                    // Example: a reversed request with velocity v gives direction -1.0, so the
                    // fling uses v scaled by -1.
                    val velocity = VectorMath.scale(direction, request.velocity)
                    invoked = true
                    if (controller.fling(velocity, false, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Collects the EventHost's events into a CollectorLambda wrapping the EventHandler, in
            // the same shape as body 10.
            13 -> {
                if (invoked) {
                    CoroutineHelpers.throwOnFailure(result)
                    Unit
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val events = (receiver as EventHost).events
                    val handler = argument as EventHandler
                    val collector = CollectorLambda(handler, 6.toByte())
                    invoked = true
                    // collecting the shared events never returns normally
                    SharedEventFlow.collectAll(events, collector, this)
                    suspended
                }
            }
            // Asks the feature gate whether CUSTOM_CATEGORY is allowed and runs the CategoryAction
            // only on true.
            14 -> {
                val allowed: Any?
                if (invoked) {
                    CoroutineHelpers.throwOnFailure(result)
                    allowed = result
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val featureGate = (receiver as CategoryScreenModel).featureGate
                    invoked = true
                    allowed = featureGate.isAllowed(Feature.CUSTOM_CATEGORY, this)
                    if (allowed === suspended) {
                        return suspended
                    }
                }
                // The gate's answer, fresh or resumed, must be a Boolean for this cast to succeed.
                if (allowed as Boolean) {
                    (argument as CategoryAction).invoke()
                }
                Unit
            }
            // Writes the selected string under SELECTED_VALUE, or removes that key when it is
            // null, and then stores invoked under ENABLED in both cases.
            15 -> {
                val prefs = receiver as MutablePrefs
                CoroutineHelpers.throwOnFailure(result)
                val value = argument as String?
                if (value != null) {
                    prefs.set(PrefKeys.SELECTED_VALUE, value)
                } else {
                    prefs.remove(PrefKeys.SELECTED_VALUE)
                }
                prefs.set(PrefKeys.ENABLED, invoked)
                Unit
            }
            // Same gate-then-act pattern as body 14, for BASE_CURRENCY with a BaseCurrencyAction.
            16 -> {
                val allowed: Any?
                if (invoked) {
                    CoroutineHelpers.throwOnFailure(result)
                    allowed = result
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val featureGate = (receiver as SettingsViewModel).featureGate
                    invoked = true
                    allowed = featureGate.isAllowed(Feature.BASE_CURRENCY, this)
                    if (allowed === suspended) {
                        return suspended
                    }
                }
                if (allowed as Boolean) {
                    (argument as BaseCurrencyAction).invoke()
                }
                Unit
            }
            // Saves the ThemeOption, then maps it to a ThemeMode and dispatches a
            // ThemeChangedEvent; theme and model are read before the branch so both passes have
            // them.
            17 -> {
                val theme = argument as ThemeOption
                val model = receiver as SettingsViewModel
                if (invoked) {
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val settings = model.settings
                    invoked = true
                    if (settings.setTheme(theme, this) === suspended) {
                        return suspended
                    }
                }
                // Maps by ordinal: 0 to LIGHT, 1 to DARK, 2 to SYSTEM; any other ordinal calls
                // noBranchMatched, and if that returns the body returns null without dispatching.
                val mode = when (theme.ordinal) {
                    0 -> ThemeMode.LIGHT
                    1 -> ThemeMode.DARK
                    2 -> ThemeMode.SYSTEM
                    else -> {
                        WhenErrors.noBranchMatched()
                        return null
                    }
                }
                // Reached only after setTheme has finished, on the first pass or after resume.
                model.events.dispatch(ThemeChangedEvent(mode))
                Unit
            }
            // Runs a BudgetTaskLambda with the repository and name inside coroutineScope.
            18 -> {
                if (invoked) {
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val repository = receiver as SharedBudgetRepository
                    val name = argument as String?
                    invoked = true
                    val outcome = CoroutineUtils.coroutineScope(BudgetTaskLambda(repository, name, null, 9.toByte()), this)
                    // A non-suspended outcome is replaced by Unit before the comparison, so only
                    // the marker itself suspends this body.
                    if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Collects distinct values of the account flow, mapped through MappedFlow, into an
            // EventCollectorLambda holding the repository and scope.
            19 -> {
                val repository = argument as BudgetSyncRepository
                val scope = receiver as TaskScope?
                if (invoked) {
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val changes = repository.authRepository.account
                    val stream = Flows.distinct(MappedFlow(changes, 2.toByte()))
                    val collector = EventCollectorLambda(repository, scope, 9.toByte())
                    // Cleared before suspending; the scope is already captured in the collector.
                    receiver = null
                    invoked = true
                    if (stream.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Submits the name through the SharedBudgetViewModel's repository.
            20 -> {
                if (invoked) {
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val repository = (receiver as SharedBudgetViewModel).repository
                    val name = argument as String?
                    invoked = true
                    if (repository.submit(name, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Runs the SuspendAction, then updates uiState through copyDefault on the way out; an
            // Exception other than ActionCancelledException first stores an ErrorMessage and then
            // also reaches the final update.
            21 -> {
                val state = (argument as SharedBudgetViewModel).uiState
                // On the first pass the result is checked here, outside the try, so a failed
                // initial result skips all state updates; on resume the check is inside the try,
                // so a failed action outcome goes through the catch clauses.
                if (!invoked) {
                    CoroutineHelpers.throwOnFailure(result)
                }
                try {
                    try {
                        if (invoked) {
                            CoroutineHelpers.throwOnFailure(result)
                        } else {
                            val action = receiver as SuspendAction
                            invoked = true
                            if (action.invoke(this) === suspended) {
                                return suspended
                            }
                        }
                    } catch (e: ActionCancelledException) {
                        // a cancelled action ends without an error message
                    } catch (e: Exception) {
                        // Logs under the SharedBudget tag, then stores an ErrorMessage wrapping e
                        // using a retry loop.
                        Log.w("SharedBudget", "action failed", e)
                        while (true) {
                            val current = state.getValue()
                            if (state.compareAndSet(current, AuthState.copyDefault(current as AuthState, false, ErrorMessage(e), false, false, 13))) break
                        }
                    }
                } catch (e: Throwable) {
                    // A Throwable not handled by the inner clauses, including one raised inside
                    // them, gets the same copyDefault update before it propagates.
                    while (true) {
                        val current = state.getValue()
                        if (state.compareAndSet(current, AuthState.copyDefault(current as AuthState, false, null, false, false, 14))) break
                    }
                    throw e
                }
                // Normal exit, including a cancelled action or an Exception already handled above,
                // ends with the same copyDefault update as the Throwable path.
                while (true) {
                    val current = state.getValue()
                    if (state.compareAndSet(current, AuthState.copyDefault(current as AuthState, false, null, false, false, 14))) break
                }
                Unit
            }
            // Animates the holder's FloatAnimator toward 0.0 with the AnimSpec from argument.
            22 -> {
                if (invoked) {
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val animator = (receiver as AnimatedHolder).animatable as FloatAnimator?
                    val target: Any = 0.0f
                    val spec = argument as AnimSpec?
                    invoked = true
                    if (FloatAnimator.animateTo(animator, target, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Scrolls to the target page only when it differs from the current page; when they are
            // equal nothing suspends and invoked stays false.
            23 -> {
                val pager = receiver as PagerController
                if (invoked) {
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val current = pager.currentPage()
                    val page = (argument as PageTarget).page
                    if (current != page) {
                        invoked = true
                        if (PagerController.scrollToPage(pager, page, this) === suspended) {
                            return suspended
                        }
                    }
                }
                Unit
            }
            // Builds a snapshot flow from a PageReader over the pager and collects it into a
            // PageCollector for the binder.
            24 -> {
                if (invoked) {
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val pager = argument as PagerController?
                    val stream = SnapshotFlows.from(PageReader(pager, 6.toByte()))
                    val binder = receiver as PagerBinder?
                    val collector = PageCollector(binder, 2.toByte())
                    invoked = true
                    if (stream.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Waits for the first BudgetSnapshot from the members flow, then builds the picker
            // state: members minus viewers, the current user's position as selected, and the
            // following position as next.
            25 -> {
                val model = argument as MemberPickerModel
                val loaded: Any?
                if (invoked) {
                    CoroutineHelpers.throwOnFailure(result)
                    loaded = result
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val stream = MembersSource.membersFlow(receiver as MembersSource?)
                    invoked = true
                    loaded = FlowTerminals.first(stream, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val snapshot = loaded as BudgetSnapshot
                // Roles are read once from the current state value, not collected.
                val roles = model.access.roles.state.getValue() as Map<*, *>
                val viewers = LinkedHashMap<Any?, Any?>()
                // Keeps only entries whose role is VIEWER; their keys are the user ids to hide.
                for (entry in roles.entries) {
                    if ((entry.value as MemberRole?) == MemberRole.VIEWER) {
                        viewers.put(entry.key, entry.value)
                    }
                }
                val viewerIds = viewers.keys
                val visible = ArrayList<Any?>()
                // Keeps snapshot order and drops any member whose userId is among the viewer ids.
                for (member in snapshot.members) {
                    if (!viewerIds.contains((member as Member).userId)) {
                        visible.add(member)
                    }
                }
                val size = visible.size
                var index = 0
                var position = 0
                // Linear search for the current user by id: index counts members passed and
                // becomes -1 if the list runs out. Example: visible [a, me, b] gives index 1.
                while (true) {
                    if (position >= size) {
                        index = -1
                        break
                    }
                    val member = visible[position]
                    position++
                    if (CoroutineUtils.areEqual((member as Member).id, model.currentUser.id)) {
                        break
                    }
                    index++
                }
                var found: Int? = index
                // A negative index becomes null, so a current user absent from the list selects
                // position 0.
                if (found!! < 0) {
                    found = null
                }
                val selected = found ?: 0
                val pickerState = model.pickerState
                val balances = Maps.toLinkedMap(snapshot.balances)
                // next wraps to the start: with 3 visible members and selected 2, next is (2 + 1)
                // % 3 = 0; with one or no members it is 0.
                val next = if (visible.size > 1) (selected + 1) % visible.size else 0
                // The currency is read once from the session's current state, and the cast allows
                // null.
                val currency = model.session.currency.state.getValue() as CurrencyInfo?
                val formatter = AmountFormatter(currency, 5.toByte())
                val newState = PickerState(visible, balances, selected, next, formatter, 224)
                // updateState receives null as its first argument and the whole new state as its
                // second.
                pickerState.updateState(null, newState)
                Unit
            }
            // Runs the SyncSession with the ChannelScope receiver and returns whatever run
            // returns, marker included; on resume the result itself is returned.
            26 -> {
                if (invoked) {
                    CoroutineHelpers.throwOnFailure(result)
                    result
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val scope = receiver as ChannelScope?
                    val session = argument as SyncSession
                    invoked = true
                    session.run(scope, this)
                }
            }
            // Loads the session's keys and, once the load has started, invokes the CleanupAction
            // on each exit: after success, or before rethrowing a failure on either pass.
            27 -> {
                val cleanup = argument as CleanupAction
                if (invoked) {
                    try {
                        CoroutineHelpers.throwOnFailure(result)
                    } catch (e: Throwable) {
                        cleanup.invoke()
                        throw e
                    }
                } else {
                    // This check sits outside the try, so a failed initial result propagates
                    // without running cleanup.
                    CoroutineHelpers.throwOnFailure(result)
                    try {
                        val session = receiver as SyncSession
                        invoked = true
                        if (session.loadKeys(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        cleanup.invoke()
                        throw e
                    }
                }
                cleanup.invoke()
                Unit
            }
            28 -> {
                // Copied to a local because receiver is cleared before suspending, so the instance
                // no longer holds the value while emit is pending.
                val value = receiver
                if (invoked) {
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val collector = argument as Collector
                    receiver = null
                    invoked = true
                    if (collector.emit(value, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            else -> {
                val allowed: Any?
                if (invoked) {
                    CoroutineHelpers.throwOnFailure(result)
                    allowed = result
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    // Every index not matched above falls here: the same gate pattern as bodies 14
                    // and 16, for WALLET_CURRENCY with a WalletCurrencyAction.
                    val featureGate = (receiver as WalletScreenModel).featureGate
                    invoked = true
                    allowed = featureGate.isAllowed(Feature.WALLET_CURRENCY, this)
                    if (allowed === suspended) {
                        return suspended
                    }
                }
                if (allowed as Boolean) {
                    (argument as WalletCurrencyAction).invoke()
                }
                Unit
            }
        }
    }
}
