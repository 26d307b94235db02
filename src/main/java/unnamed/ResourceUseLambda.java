/*
 * Suspending block that opens a cursor for key through the database's open helper, hands it to
 * block and returns block's result. The cursor is closed whether block succeeds or throws.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResourceUseLambda extends SuspendBlock implements Callback2 {

    public final Database database;
    public final String key;
    public final Callback2 block;

    public ResourceUseLambda(Database database, String key, Callback2 callback2, Continuation continuation) {
        super(1, continuation);
        this.database = database;
        this.key = key;
        this.block = callback2;
    }

    @Override
    public final Continuation create(Continuation completion) {
        // Copies the captured database, key and block onto a new completion, so each run starts
        // from a fresh instance.
        return new ResourceUseLambda(this.database, this.key, this.block, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation completion = (Continuation) obj;
        // Builds a fresh instance for the given completion and runs it with Unit as the resumed
        // value.
        return ((ResourceUseLambda) this.create(completion)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed value holds a failure, it is thrown before any cursor is opened.
        ResultChecks.throwOnFailure(obj);

        Database database = this.database;
        DbCursor query = database.openHelper.openCursor(key);
        Callback2 callback = block;

        Object result = null;
        Throwable exception = null;
        try {
            result = callback.invoke(query);
        } catch (Throwable throwable) {
            exception = throwable;
            // The throwable is recorded so closeFinally receives it, then it is rethrown
            // unchanged.
            throw throwable;
        } finally {
            CloseUtils.closeFinally(query, exception);
        }

        return result;
    }
}
