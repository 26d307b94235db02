package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * One composition: its slot table, the node tree it builds, and its root content. A write to a
 * state it read invalidates it; one recomposition of the root content is then posted to the main
 * looper and runs through the same slot table, so remembered values and states survive.
 */
public final class Composition {
    final ActionContext.Group root = new ActionContext.Group(0, false);
    public final LayoutNode rootNode = new LayoutNode();
    final dm1 composer = new dm1(this);
    final ArrayList<RememberObserver> remembered = new ArrayList<>();
    final ArrayList<RememberObserver> forgotten = new ArrayList<>();
    final ArrayList<Function0<?>> sideEffects = new ArrayList<>();
    final HashSet<SnapshotMutableState<?>> reads = new HashSet<>();
    final Job job = SupervisorKt.SupervisorJob(null);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Function2<Object, Object, ?> content;
    private Measurer locals = PersistentCompositionLocalMap.EMPTY;
    private Runnable onApplied;
    private boolean scheduled;
    private boolean disposed;

    /** The composition running its content now, which records the states read. */
    static Composition current;

    /** The locals the root content sees. */
    public void setLocals(Measurer locals) {
        this.locals = locals;
    }

    /** Runs after each pass is applied (the renderer). */
    public void setOnApplied(Runnable onApplied) {
        this.onApplied = onApplied;
    }

    public void setContent(Function2<Object, Object, ?> content) {
        this.content = content;
        compose();
    }

    /** The context of the effects' coroutines: the main dispatcher under this composition's job. */
    CoroutineContext effectContext() {
        return Dispatchers.getMain().plus(job);
    }

    /** Runs the root content through the slot table, then applies the pass. */
    public void compose() {
        if (disposed || content == null) {
            return;
        }
        clearReads();
        Composition outer = current;
        current = this;
        try {
            composer.beginRoot(root, locals);
            content.invoke(composer, 1);
            composer.endRoot();
        } finally {
            current = outer;
        }
        rootNode.setChildren(ActionContext.collectNodes(root));
        applyChanges();
    }

    private void clearReads() {
        for (SnapshotMutableState<?> state : reads) {
            state.readers.remove(this);
        }
        reads.clear();
    }

    private void applyChanges() {
        for (int i = forgotten.size() - 1; i >= 0; i--) {
            forgotten.get(i).onForgotten();
        }
        forgotten.clear();
        ArrayList<RememberObserver> entered = new ArrayList<>(remembered);
        remembered.clear();
        for (RememberObserver observer : entered) {
            observer.onRemembered();
        }
        if (onApplied != null) {
            onApplied.run();
        }
        ArrayList<Function0<?>> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Function0<?> effect : effects) {
            effect.invoke();
        }
    }

    void recordRead(SnapshotMutableState<?> state) {
        reads.add(state);
        state.readers.add(this);
    }

    /** Posts one recomposition, unless one is already pending. */
    void invalidate() {
        if (scheduled || disposed) {
            return;
        }
        scheduled = true;
        handler.post(() -> {
            scheduled = false;
            compose();
        });
    }

    /** Forgets every remembered value (effects are disposed and cancelled). */
    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        clearReads();
        composer.forgetAll(root);
        remembered.clear();
        for (int i = forgotten.size() - 1; i >= 0; i--) {
            forgotten.get(i).onForgotten();
        }
        forgotten.clear();
        JobKt.cancel(job, null);
        rootNode.setChildren(new ArrayList<>());
    }
}
