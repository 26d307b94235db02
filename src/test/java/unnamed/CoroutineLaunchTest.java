/*
 * Runs a PushSuspendLambda over a recording Worker inside a scope built from a supervisor job and
 * DispatcherPool.DEFAULT, waits for the job to finish, and checks which worker method ran and on
 * which thread. Each worker method appends to one shared list, and the tests compare that list in
 * order. The sync method also resumes its continuation from a new thread, so the job can only
 * finish after that resume.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import org.junit.Test;

/** Launches a first-commit suspend block from Java the way QuavotroApplication launches its own. */
public class CoroutineLaunchTest {
    /**
     * The worker threads and the resume thread write to this list while the test thread reads it,
     * so it is a copy-on-write list.
     */
    private final List<String> calls = new CopyOnWriteArrayList<>();

    // sync() suspends and is resumed from another thread; the others return at once.
    private final Worker worker = new Worker() {
        @Override
        public Object load(Continuation<? super Unit> completion) {
            return record("load");
        }

        @Override
        public Object refresh(Continuation<? super Unit> completion) {
            return record("refresh");
        }

        @Override
        public Object sync(Continuation<? super Unit> completion) {
            // Returning COROUTINE_SUSPENDED tells the caller that the result comes later through
            // completion; "resumed" is added before resumeWith, so it is always recorded before
            // the job can complete.
            record("sync");
            new Thread(() -> {
                calls.add("resumed");
                completion.resumeWith(Unit.INSTANCE);
            }).start();
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }

        @Override
        public Object clear(Continuation<? super Unit> completion) {
            return record("clear");
        }
    };

    private Object record(String action) {
        // Cuts the thread name at "-worker-" and its digits, so "DefaultDispatcher-worker-3"
        // becomes "DefaultDispatcher" and the assertions do not depend on which pool thread ran.
        calls.add(action + " on " + Thread.currentThread().getName().replaceAll("-worker-\\d+.*", ""));
        return Unit.INSTANCE;
    }

    private Job launch(byte id) throws InterruptedException {
        CoroutineScope scope = StringChecks.scopeOf(BudgetSharingUi.plusContext(JobFactory.supervisor(), DispatcherPool.DEFAULT));
        Job job = ImageVectorFactory.launch(scope, null, new PushSuspendLambda(worker, id), 3);
        CountDownLatch done = new CountDownLatch(1);
        // The handler runs whether the job ends normally or with a cause; the five-second wait
        // keeps a hung block from stalling the test forever.
        job.invokeOnCompletion(cause -> {
            done.countDown();
            return Unit.INSTANCE;
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        return job;
    }

    @Test
    public void blockRunsOnTheDefaultDispatcherAndCompletesAfterItsResume() throws InterruptedException {
        Job job = launch((byte) 5);
        // Only sync and then resumed appear, so id 5 ran sync alone, and the completed job shows
        // it finished after the resume.
        assertEquals(List.of("sync on DefaultDispatcher", "resumed"), calls);
        assertTrue(job.isCompleted());
        assertFalse(job.isCancelled());
    }

    @Test
    public void idsOutsideTheTableLoad() throws InterruptedException {
        // Each launch is awaited before the next, so the records keep call order: id 4 ran clear,
        // then id 9 ran load.
        launch((byte) 4);
        launch((byte) 9);
        assertEquals(List.of("clear on DefaultDispatcher", "load on DefaultDispatcher"), calls);
    }
}
