package unnamed

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await as awaitTask

/** kotlinx-coroutines-play-services' Task.await() under the callers' name. */
object TasksAwaiter {
    @JvmStatic
    suspend fun <T> await(task: Task<T>): T = task.awaitTask()

    // The same for a compiled coroutine body that passes itself as the continuation.
    @JvmStatic
    fun await(task: Task<*>, completion: ContinuationBase): Any? = callSuspending(completion) { task.awaitTask() }
}
