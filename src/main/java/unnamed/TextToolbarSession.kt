package unnamed

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex

/**
 * The floating text toolbar of a view, shown as an ActionMode while a session runs: lock is held
 * by the running session, mode is the shown action mode, runnable and clearRunnable start and
 * finish it from other threads, and callback may replace a session's bindings.
 */
class BottomSheetHolder(@JvmField val view: View) {
    @JvmField
    val lock = SessionLock()

    @JvmField
    var mode: ActionMode? = null

    @JvmField
    var runnable: SheetRunnable? = null

    @JvmField
    var clearRunnable: ClearRunnable? = null

    @JvmField
    var callback: ((SheetCallbacks) -> SheetCallbacks?)? = null
}

/** The lock of the toolbar's sessions: one runs at a time; release ends the running one's hold. */
class SessionLock {
    private val mutex = Mutex()

    fun tryAcquire(): Boolean = mutex.tryLock()

    fun release() {
        if (mutex.isLocked) mutex.unlock()
    }
}

/** What a toolbar session offers: the titles of its items and what each does. */
class SheetRequest(@JvmField val titles: List<String>, @JvmField val actions: List<() -> Unit>)

/** Completed when the toolbar session should end. */
class AwaitBox {
    @JvmField
    val deferred = CompletableDeferred<Unit>()
}

/** A session's bindings: its end trigger, what an item does and what dismissing does, and the view. */
class SheetCallbacks(
    @JvmField val trigger: AwaitBox,
    @JvmField val onItem: SheetAction,
    @JvmField val onDismiss: SheetAction,
    @JvmField val view: View
)

/** Kind 0 runs the item at an index of the request; kind 1 ends the holder's session. */
class SheetAction(private val holder: BottomSheetHolder, @JvmField val request: SheetRequest, private val kind: Int) {
    fun run(index: Int) {
        if (kind == 0) {
            request.actions[index]()
        }
        holder.mode?.finish()
    }
}

/** Starts the session's action mode on the view's thread. */
class SheetRunnable(
    private val holder: BottomSheetHolder,
    private val bindings: SheetCallbacks,
    private val trigger: AwaitBox,
    private val kind: Int
) : Runnable {
    override fun run() {
        holder.mode = holder.view.startActionMode(ModeCallback(bindings), ActionMode.TYPE_FLOATING)
        if (holder.mode == null) {
            trigger.deferred.complete(Unit)
        }
    }
}

/** Finishes the holder's action mode on the view's thread. */
class ClearRunnable(private val holder: BottomSheetHolder, private val kind: Int) : Runnable {
    override fun run() {
        holder.mode?.finish()
        holder.mode = null
    }
}

/** The action mode's callback: items by index run onItem; the end of the mode completes the trigger. */
class ModeCallback(private val bindings: SheetCallbacks) : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        bindings.onItem.request.titles.forEachIndexed { index, title -> menu.add(0, index, index, title) }
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        bindings.onItem.run(item.itemId)
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        bindings.onDismiss.run(-1)
        bindings.trigger.deferred.complete(Unit)
    }
}
