/*
 * One class in two roles, chosen by which interface the caller uses. As a ValueSupplier, source
 * must be a LocalDataStore, and get rejects the mutation batch whose id is index, then returns the
 * affected documents. As a Continuation, source must be an AuthTokenProvider, and then passes the
 * token through only if no newer token request started. Using either method with the other kind of
 * source throws ClassCastException at the cast.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;

// 任务继续适配器，用于链式处理异步任务
public final class TaskContinuationAdapter implements Continuation, ValueSupplier {
    // 数据源，具体类型依赖上下文
    public final Object source;
    // 相关索引，含义依赖上下文
    public final int index;

    public TaskContinuationAdapter(final Object source, final int index) {
        this.source = source;
        this.index = index;
    }

    // 拒绝指定索引的变更批次
    @Override
    public Object get() {
        LocalDataStore store = (LocalDataStore)this.source;
        BatchQueue queue = store.mutationQueue;
        // 获取索引为index的变更批次，若不存在返回null
        PendingBatch batch = queue.lookup(this.index);
        // The steps below dereference batch, so a missing batch is caught here, before anything is
        // removed.
        FunctionErrors.check(batch != null, "Attempt to reject nonexistent batch!");
        // 从变更队列中移除该批次
        store.mutationQueue.remove(batch);
        // The queue is checked right after removal, and only then are the batch's overlays
        // dropped.
        store.mutationQueue.verifyState();
        store.overlays.removeForBatch(this.index);
        DocumentsView documentsView = store.documentsView;
        // The batch's keys are taken from the removed batch. Overlays are recomputed from the
        // remote cache for just those keys, and the documents for the same keys are returned.
        HashSet keys = batch.keys();
        documentsView.saveOverlays(((RemoteCache)documentsView.remoteCache).getAll(keys));
        return store.documentsView.getDocuments(batch.keys());
    }

    // 实现Continuation接口，作为链式回调的入口
    @Override
    public Object then(final Task task) {
        AuthTokenProvider provider = (AuthTokenProvider)this.source;
        int condition = this.index;
        // provider is locked while tokenCounter is compared, so the comparison and the retry see
        // one counter value.
        synchronized (provider) {
            // 检查索引是否与当前对象匹配
            if (condition == provider.tokenCounter) {
                // 如果任务成功，返回成功结果，否则返回异常
                return (task.isSuccessful() ? Tasks.forResult(
                    ((TokenResult)task.getResult()).token) : Tasks.forException(task.getException()));
            } else {
                // Example: an adapter made with index 3 while tokenCounter is now 4 logs this line
                // and returns a fresh getToken task instead of the stale result.
                AppLogger.log(1, "FirebaseAuthCredentialsProvider", "getToken aborted due to token change");
                return provider.getToken();
            }
        }
    }


}
