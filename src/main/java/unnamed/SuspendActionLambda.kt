/*
 * Runs one of seven suspend bodies picked by caseIndex, each over a receiver and an argument whose
 * types depend on the case. The bodies link an email credential to the current user, collect
 * paywall icons, show a floating action mode until a deferred completes, expose an update in a
 * state while it is awaited, emit a held value, run a restore and map its outcome, or run an
 * action inside a database transaction. Each body sets resumed just before its one suspending
 * call, and on resume either rethrows that call's failure or carries on after it. Cases 2, 3 and 6
 * undo their setup after completion and after failure.
 */
package unnamed

import android.content.Context
import android.os.Looper
import android.view.ActionMode

class SuspendActionLambda(
    val receiver: Any?,
    val argument: Any?,
    completion: Completion<*>?,
    val caseIndex: Byte
) : SuspendLambda(1, completion), Callback2 {

    /**
     * Marks that the case's suspending call has started, so a resume does not start it again.
     */
    var resumed = false

    /**
     * The receiver and argument are cast to the case's types here, so a mismatch fails when the
     * instance is created. Any caseIndex above 5 becomes case 6.
     */
    override fun create(completion: Completion<*>?): Completion<*> = when (caseIndex.toInt()) {
        0 -> {
            val repo = receiver as AuthRepository
            val password = argument as String
            SuspendActionLambda(repo, password, completion, 0)
        }
        1 -> {
            val display = receiver as PaywallIcons
            val subRepo = argument as ThreeArgLambda
            SuspendActionLambda(display, subRepo, completion, 1)
        }
        2 -> {
            val holder = receiver as BottomSheetHolder
            SuspendActionLambda(holder, argument as SheetRequest, completion, 2)
        }
        3 -> SuspendActionLambda(receiver as ThreeArgHolder, argument as TwoArgHolder, completion, 3)
        4 -> SuspendActionLambda(receiver as Holder5, argument as Holder4, completion, 4)
        5 -> SuspendActionLambda(receiver as PaywallViewModel, argument as Context, completion, 5)
        else -> SuspendActionLambda(receiver as Holder6, argument as Callback2, completion, 6)
    }

    override fun invoke(completion: Any?) = when (caseIndex.toInt()) {
        0 -> (create(completion as Completion<*>?) as SuspendActionLambda).invokeSuspend(Unit)
        1 -> (create(completion as Completion<*>?) as SuspendActionLambda).invokeSuspend(Unit)
        2 -> (create(completion as Completion<*>?) as SuspendActionLambda).invokeSuspend(Unit)
        3 -> (create(completion as Completion<*>?) as SuspendActionLambda).invokeSuspend(Unit)
        4 -> (create(completion as Completion<*>?) as SuspendActionLambda).invokeSuspend(Unit)
        5 -> (create(completion as Completion<*>?) as SuspendActionLambda).invokeSuspend(Unit)
        else -> (create(completion as Completion<*>?) as SuspendActionLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED

        when (caseIndex.toInt()) {

            0 -> {
                if (resumed) {
                    when {
                        resumed -> ResultKt.throwOnFailure(result)
                        else -> {
                            val msg = "call to 'resume' before 'invoke' with coroutine"
                            ErrorLog.log(msg)
                            return null
                        }
                    }
                    return result
                } else {
                    ResultKt.throwOnFailure(result)
                    val repo = receiver as AuthRepository
                    // With no current user, MissingUserException is thrown before anything is
                    // awaited.
                    val user = repo.requireAuth().currentUser ?: throw MissingUserException()
                    val email = user.email ?: ""
                    val password = argument as String
                    Validator.checkNotNull(email)
                    Validator.checkNotNull(password)
                    // The email and password go into a CredentialRequest whose other fields are
                    // null or false.
                    val task = user.linkWithCredential(
                        CredentialRequest(
                            email,
                            password,
                            null,
                            null,
                            false
                        )
                    )
                    resumed = true
                    // Suspends until the task completes; its result, or the result passed in on
                    // resume, is returned unchanged.
                    val awaitResult = TasksAwaiter.await(task, this)
                    if (awaitResult === suspendMarker) {
                        return suspendMarker
                    }
                    return awaitResult
                }
            }

            1 -> {
                if (resumed) {
                    when {
                        resumed -> ResultKt.throwOnFailure(result)
                        else -> {
                            val msg = "call to 'resume' before 'invoke' with coroutine"
                            ErrorLog.log(msg)
                            return null
                        }
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // Both the snapshot and the collector get display, and the collector also gets
                    // the argument lambda. The body returns Unit once CloseUtils.collect finishes.
                    val display = receiver as PaywallIcons
                    val wrapTrigger = IconsSnapshot(display, 2)
                    val wrapProducer = IconsCollector(argument as ThreeArgLambda, display, null, 4)
                    resumed = true
                    val collectResult = CloseUtils.collect(wrapTrigger, wrapProducer, this)
                    if (collectResult === suspendMarker) {
                        return suspendMarker
                    }
                }
                return Unit
            }

            2 -> {
                val holder = receiver as BottomSheetHolder
                val slot = holder.lock
                val layout = holder.view

                // Releases the lock and tears the action mode down on the view's thread.
                fun dismiss() {
                    slot.release()
                    if (Looper.myLooper() != layout.handler?.looper) {
                        // Off the view's thread, the finish is posted as a ClearRunnable. It is
                        // created once and cached on holder, so later dismissals reuse it.
                        val task = holder.clearRunnable ?: ClearRunnable(holder, 5).also {
                            holder.clearRunnable = it
                        }
                        layout.post(task)
                    } else {
                        holder.mode?.finish()
                    }
                    // Drops a posted SheetRunnable that has not run yet.
                    holder.runnable?.let { layout.removeCallbacks(it) }
                    holder.mode = null
                }

                if (resumed) {
                    when {
                        resumed -> try {
                            ResultKt.throwOnFailure(result)
                        } catch (error: Throwable) {
                            dismiss()
                            throw error
                        }
                        else -> {
                            val msg = "call to 'resume' before 'invoke' with coroutine"
                            ErrorLog.log(msg)
                            return null
                        }
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // The body waits on this AwaitBox's deferred. The box is also handed to
                    // SheetCallbacks along with two SheetAction instances and the view.
                    val trigger = AwaitBox()
                    val callback = argument as SheetRequest
                    val defaults = SheetCallbacks(
                        trigger,
                        SheetAction(holder, callback, 0),
                        SheetAction(holder, callback, 1),
                        layout
                    )
                    // holder.callback may replace the callbacks; a null return keeps the defaults.
                    val mod = holder.callback
                    val bindings = if (mod != null) {
                        (mod.invoke(defaults) as SheetCallbacks?) ?: defaults
                    } else {
                        defaults
                    }
                    // startActionMode runs inline only on the view's looper; otherwise a new
                    // SheetRunnable is kept on the holder and posted.
                    if (Looper.myLooper() != layout.handler?.looper) {
                        val task = SheetRunnable(holder, bindings, trigger, 0).also {
                            holder.runnable = it
                        }
                        layout.post(task)
                    } else {
                        val handle = layout.startActionMode(ModeCallback(bindings), ActionMode.TYPE_FLOATING)
                            ?: return Unit
                        holder.mode = handle
                    }
                    // Any failure while awaiting, cancellation included, runs dismiss before being
                    // rethrown.
                    try {
                        resumed = true
                        val awaitResult = trigger.deferred.await(this)
                        if (awaitResult === suspendMarker) {
                            return suspendMarker
                        }
                    } catch (error: Throwable) {
                        dismiss()
                        throw error
                    }
                }
                // Reached after the deferred completes, whether directly or on resume.
                dismiss()
                return Unit
            }

            3 -> {
                // state holds update only while its deferred is awaited. It is set back to null
                // after completion and after any failure.
                val state = (receiver as ThreeArgHolder).state
                val update = argument as TwoArgHolder
                if (resumed) {
                    when {
                        resumed -> try {
                            ResultKt.throwOnFailure(result)
                        } catch (error: Throwable) {
                            state.value = null
                            throw error
                        }
                        else -> {
                            val msg = "call to 'resume' before 'invoke' with coroutine"
                            ErrorLog.log(msg)
                            return null
                        }
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    try {
                        state.value = update
                        resumed = true
                        val awaitResult = update.deferred.await(this)
                        if (awaitResult === suspendMarker) {
                            return suspendMarker
                        }
                    } catch (error: Throwable) {
                        state.value = null
                        throw error
                    }
                }
                state.value = null
                return Unit
            }

            4 -> {
                val slot = argument as Holder4
                if (resumed) {
                    when {
                        resumed -> ResultKt.throwOnFailure(result)
                        else -> {
                            val msg = "call to 'resume' before 'invoke' with coroutine"
                            ErrorLog.log(msg)
                            return null
                        }
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val display = receiver as Holder5
                    resumed = true
                    val value = slot.value
                    // NULL_VALUE marks a held null, so it is emitted as null.
                    val arg = if (value === Objects2.NULL_VALUE) null else value
                    if (display.emit(arg, this) === suspendMarker) {
                        return suspendMarker
                    }
                }
                // The slot is cleared only after emit succeeds; a failed emit leaves its value in
                // place.
                slot.value = null
                return Unit
            }

            5 -> {
                val vm = receiver as PaywallViewModel
                val outcome: Any?
                if (resumed) {
                    when {
                        resumed -> ResultKt.throwOnFailure(result)
                        else -> {
                            val msg = "call to 'resume' before 'invoke' with coroutine"
                            ErrorLog.log(msg)
                            return null
                        }
                    }
                    outcome = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val holder = vm.restorer
                    val ctx = argument as Context
                    resumed = true
                    val awaitResult = holder.restore(ctx, this)
                    if (awaitResult === suspendMarker) {
                        return suspendMarker
                    }
                    outcome = awaitResult
                }
                // Restored with anyRestored records SUCCESS and returns RESTORED, and Restored
                // without it records NONE and returns NOTHING_TO_RESTORE. NotRestored records
                // nothing and returns null. NotConfigured and RestoreFailed record FAILED and
                // return their own results. A null or any other outcome records FAILED and then
                // reaches Unreachable.noBranch.
                val restoreOutcome = outcome as RestoreOutcome?
                val restored = restoreOutcome is Restored
                val status = if (restored) {
                    if ((restoreOutcome as Restored).anyRestored) RestoreStatus.SUCCESS else RestoreStatus.NONE
                } else if (restoreOutcome == NotRestored) {
                    null
                } else {
                    RestoreStatus.FAILED
                }
                if (status != null) {
                    vm.analytics.record(RestoreEvent(status))
                }
                if (restored) {
                    return if ((restoreOutcome as Restored).anyRestored) RestoreResult.RESTORED else RestoreResult.NOTHING_TO_RESTORE
                }
                if (restoreOutcome != NotRestored) {
                    if (restoreOutcome == NotConfigured) {
                        return RestoreResult.NOT_CONFIGURED
                    }
                    if (restoreOutcome == RestoreFailed) {
                        return RestoreResult.RESTORE_FAILED
                    }
                    Unreachable.noBranch()
                }
                return null
            }

            else -> {
                val repo = receiver as Holder6

                // Ends the transaction and refreshes the invalidation tracker once outside of it.
                fun finishTransaction() {
                    repo.openHelper().writableDatabase().endTransaction()
                    if (!repo.inTransaction()) {
                        val tracker = repo.invalidationTracker()
                        tracker.refresher.refresh(tracker.refreshScope, tracker.refreshTask)
                    }
                }

                val value: Any?
                if (resumed) {
                    when {
                        resumed -> try {
                            ResultKt.throwOnFailure(result)
                        } catch (error: Throwable) {
                            finishTransaction()
                            throw error
                        }
                        else -> {
                            val msg = "call to 'resume' before 'invoke' with coroutine"
                            ErrorLog.log(msg)
                            return null
                        }
                    }
                    value = result
                } else {
                    ResultKt.throwOnFailure(result)
                    repo.assertNotMainThread()
                    repo.assertNotMainThread()
                    val tx = repo.openHelper().writableDatabase()
                    // When no transaction is open yet, the body blocks on TrackerSyncLambda to
                    // sync the invalidation tracker before beginning one.
                    if (!tx.inTransaction()) {
                        val tracker = repo.invalidationTracker()
                        val sync = TrackerSyncLambda(tracker, null, 5)
                        // Thread.interrupted clears the current thread's interrupt flag, so an
                        // earlier interrupt does not carry into the blocking run.
                        Thread.interrupted()
                        BlockingRunner.run(BlockingLambda(sync, null, 11))
                    }
                    // With write-ahead logging on, the body begins a non-exclusive transaction;
                    // otherwise it begins an exclusive one.
                    if (tx.database.isWriteAheadLoggingEnabled) {
                        tx.beginTransactionNonExclusive()
                    } else {
                        tx.beginTransaction()
                    }
                    try {
                        val action = argument as Callback2
                        resumed = true
                        // The action runs inside the open transaction. Its value, or the result
                        // passed in on resume, is what the body returns.
                        value = action.invoke(this)
                        if (value === suspendMarker) {
                            return suspendMarker
                        }
                    } catch (error: Throwable) {
                        finishTransaction()
                        throw error
                    }
                }
                // The transaction is marked successful only after the action completes. A failure
                // here still ends the transaction before the error is rethrown.
                try {
                    repo.openHelper().writableDatabase().setTransactionSuccessful()
                } catch (error: Throwable) {
                    finishTransaction()
                    throw error
                }
                finishTransaction()
                return value
            }
        }
    }
}
