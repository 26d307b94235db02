/*
 * Runs short database sequences for one key on a TransactionRepository, with caseIndex choosing
 * one of three bodies and step recording where to resume. Each write is a KeyAction holding a
 * clock.millis() timestamp and a key, run through CoroutineUtils.runOnDatabase on the repository's
 * database. Case 0 makes two writes in a fixed order. Case 1 reads the key's TransactionEntity and
 * writes according to it. Case 2 counts rows, stops with a logged error when the count is at most
 * 1, and otherwise makes two writes.
 */
package unnamed

class DelayedRetryLambda(
    repository: TransactionRepository,
    key: String,
    completion: Completion<*>?,
    val caseIndex: Byte
) : SuspendLambda(1, completion), Callback2 {

    val repository: TransactionRepository = repository
    val key: String = key
    /**
     * Gives the resume point inside the chosen case: 0 on the first run, otherwise the number of
     * the database call the body suspended in. Any value outside a case's range logs an error and
     * returns null.
     */
    var step: Byte = 0

    /**
     * caseIndex 0 and 1 stay as they are, and any other value becomes 2.
     */
    override fun create(completion: Completion<*>?): Completion<*> = when (caseIndex.toInt()) {
        0 -> DelayedRetryLambda(repository, key, completion, 0)
        1 -> DelayedRetryLambda(repository, key, completion, 1)
        else -> DelayedRetryLambda(repository, key, completion, 2)
    }

    override fun invoke(completion: Any?) = when (caseIndex.toInt()) {
        0 -> (create(completion as Completion<*>?) as DelayedRetryLambda).invokeSuspend(Unit)
        1 -> (create(completion as Completion<*>?) as DelayedRetryLambda).invokeSuspend(Unit)
        else -> (create(completion as Completion<*>?) as DelayedRetryLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED
        val receiver = repository
        val argument = key

        when (caseIndex.toInt()) {

            0 -> {
                val repo = receiver
                val key = argument
                when (step.toInt()) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val defaultRetry = repo
                        // clock.millis() is read anew for every call.
                        val retryDelayMillis = repo.clock.millis()
                        // step is set before the call, so a resume at step 1 skips this write and
                        // goes on to the second one.
                        step = 1
                        val retryResult = CoroutineUtils.runOnDatabase(this, KeyAction(retryDelayMillis, key, 0), defaultRetry.database, false, true)
                        if (retryResult == suspendMarker) return suspendMarker
                    }
                    // After the first write, control falls through to the second.
                    1 -> ResultKt.throwOnFailure(result)
                    2 -> {
                        // Resuming after the second write leaves nothing to do.
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        val errorMessage = "call to 'resume' before 'invoke' with coroutine"
                        ErrorLog.log(errorMessage)
                        return null
                    }
                }
                val refreshRetry = repo
                // The second write reads the clock again, so its timestamp can differ from the
                // first write's.
                val refreshDelayMillis = repo.clock.millis()
                step = 2
                val refreshResult = CoroutineUtils.runOnDatabase(this, KeyAction(refreshDelayMillis, key, 5), refreshRetry.database, false, true)
                if (refreshResult == suspendMarker) return suspendMarker
                return Unit
            }

            1 -> {
                val repo = receiver
                val key = argument
                var fetchedResult: Any? = result
                when (step.toInt()) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val defaultFetch = repo
                        step = 1
                        val query = KeyQuery(key, 12)
                        // This read passes true then false to runOnDatabase, the reverse of the
                        // writes. Its value is the entity, or the result passed in when resuming
                        // at step 1.
                        fetchedResult = CoroutineUtils.runOnDatabase(this, query, defaultFetch.database, true, false)
                        if (fetchedResult == suspendMarker) return suspendMarker
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    // Either write ends the body, so resuming after either one returns Unit.
                    2, 3 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        val errorMessage = "call to 'resume' before 'invoke' with coroutine"
                        ErrorLog.log(errorMessage)
                        return null
                    }
                }
                // A null entity ends the body with no write. Otherwise the write uses the transfer id
                // when present, and key with a different action when not.
                return when (val updated = fetchedResult as TransactionEntity?) {
                    null -> {
                        Unit
                    }
                    else -> {
                        val retryKey = updated.transferId
                        if (retryKey == null) {
                            val fallbackRetry = repo
                            val fallbackDelayMillis = repo.clock.millis()
                            step = 3
                            // This path sets step 3 and the transferId path sets step 2; both
                            // resume into the same return of Unit.
                            val fallbackResult = CoroutineUtils.runOnDatabase(this, KeyAction(fallbackDelayMillis, key, 4), fallbackRetry.database, false, true)
                            if (fallbackResult == suspendMarker) return suspendMarker
                        } else {
                            val retryRetry = repo
                            val retryDelayMillis = repo.clock.millis()
                            step = 2
                            val retryResult = CoroutineUtils.runOnDatabase(this, KeyAction(retryDelayMillis, retryKey, 1), retryRetry.database, false, true)
                            if (retryResult == suspendMarker) return suspendMarker
                        }
                        Unit
                    }
                }
            }

            else -> {
                val repo = receiver
                val key = argument
                // Captured before the when, so a resume at step 2 skips the count check and the
                // first write, and only the final write runs.
                val resumedStep = step.toInt()
                var ackResult: Any? = result
                when (resumedStep) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val defaultRetry = repo
                        step = 1
                        val ackCheck = CountQuery(16)
                        // The count comes back as a Number; on a resume at step 1 it arrives as
                        // result.
                        ackResult = CoroutineUtils.runOnDatabase(this, ackCheck, defaultRetry.database, true, false)
                        if (ackResult == suspendMarker) return suspendMarker
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    2 -> ResultKt.throwOnFailure(result)
                    3 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        val errorMessage = "call to 'resume' before 'invoke' with coroutine"
                        ErrorLog.log(errorMessage)
                        return null
                    }
                }
                if (resumedStep != 2) {
                    // For example, a count of 1 logs and returns null with no writes, while a
                    // count of 2 goes on to both writes.
                    if ((ackResult as Number).toInt() <= 1) {
                        ErrorLog.log("The last wallet cannot be deleted")
                        return null
                    }
                    val deleteRetry = repo
                    val deleteDelayMillis = repo.clock.millis()
                    // Step 2 marks that the first write has started; resuming there leads straight
                    // to the final write.
                    step = 2
                    val deleteResult = CoroutineUtils.runOnDatabase(this, KeyAction(deleteDelayMillis, key, 3), deleteRetry.database, false, true)
                    if (deleteResult == suspendMarker) return suspendMarker
                }
                val finalRetry = repo
                val finalDelayMillis = repo.clock.millis()
                step = 3
                val finalResult = CoroutineUtils.runOnDatabase(this, KeyAction(finalDelayMillis, key, 2), finalRetry.database, false, true)
                if (finalResult == suspendMarker) return suspendMarker
                return Unit
            }

        }
    }
}
