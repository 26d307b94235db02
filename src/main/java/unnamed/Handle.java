package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function2;

/**
 * A block that runs one job at a time: a new run cancels the one before and waits for it to end
 * (StateCoroutine kind 2 swaps the job in jobRef).
 */
public final class Handle {
    public final AtomicReference jobRef = new AtomicReference();
    /** The work of a run: suspend CoroutineScope.() -> Unit. */
    public final Function2 block;

    public Handle(Function2 block) {
        this.block = block;
    }
}
