/*
 * Builds results from a ResultLoader. When refresh is true, the code they carry comes from the
 * loader counter; otherwise fallbackCode is used.
 */
package unnamed

suspend fun resultMapCase0(loader: ResultLoader, fallbackCode: Int, refresh: Boolean): Pair<LoadResult, Boolean> {
    var code = fallbackCode
    val eg = try {
        loader.load(refresh) as LoadResult
    } catch (failure: Throwable) {
        // when refreshing, the error carries the counter's current value
        if (refresh) {
            code = (loader.counter().current() as Number).toInt()
        }
        // Any Throwable from load becomes an ErrorResult instead of propagating.
        ErrorResult(code, failure)
    }
    return Pair(eg, refresh)
}

suspend fun resultMapCase1(loader: ResultLoader, fallbackCode: Int, refresh: Boolean): ValueSnapshot {
    val b = loader.store.value.execute(QueryBlock(3, null))
    val code = if (refresh) (loader.counter().current() as Number).toInt() else fallbackCode

    // A null result gets hash 0, giving ValueSnapshot(null, 0, code).
    return ValueSnapshot(b, b?.hashCode() ?: 0, code)
}
