package unnamed

import kotlin.coroutines.Continuation

/**
 * The category form's save (1): the form read when Save was pressed is stored as a category, the
 * form marked saved, and onSaved runs. A failure only ends the busy state.
 */
class SubmitTask(
    private val state: CategoryFormState,
    private val editor: CategoryEditor,
    private val onSaved: NavAction,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : SuspendAction2() {
    override suspend fun run(scope: Any?): Any? {
        val saved = try {
            editor.repository.save(editor.toCategory(state))
            true
        } catch (e: Exception) {
            false
        }
        while (true) {
            val current = editor.uiState.value
            // Only isBusy (bit 256) and saved (bit 1024) change.
            if (editor.uiState.compareAndSet(current, CategoryFormState.copy(current, null, null, null, null, false, 0, saved, 2047 and 256.inv() and 1024.inv()))) {
                break
            }
        }
        if (saved) {
            onSaved.invoke()
        }
        return Unit
    }
}

/**
 * State actions, picked by kind: 4 closes the category form's top-bar menu (after a delete).
 */
class ActionWrap(private val state: Any?, private val kind: Byte) : ActionCallback {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (state as iu2<Any?>).setValue(false)
        return Unit
    }
}
