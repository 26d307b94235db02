/*
 * Asks a platform TextClassifier to turn a text range into a suggested selection, then publishes a
 * classification of that selection into the session's shared state. On API 31 and up the
 * classification can come back with the selection and is converted and written under the session
 * mutex. Otherwise the session's own classify call fetches it.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.sync.withLock

class SelectionSuggestion(
    private val range: TextRange,
    private val session: SelectionClassifier,
    private val text: CharSequence
) {

    suspend operator fun invoke(classifier: TextClassifier): TextRange {

        val builder = TextSelection.Request.Builder(
            text,
            range.start,
            range.end
        )
            .setDefaultLocales(session.localeList())
        // The helper is called only on API 31 and up, where a selection request can also ask for a
        // text classification.
        if (Build.VERSION.SDK_INT >= 31) {
            TextSelectionApi31.requestTextClassification(builder)
        }
        val selection = classifier.suggestSelection(builder.build())

        // The suggested range replaces the caller's range, so a caret at 5..5 may come back as
        // 3..9 when the classifier widens it.
        val result = TextRange(selection.selectionStartIndex, selection.selectionEndIndex)

        // The classification comes with the selection only on API 31+; otherwise ask for it separately.
        if (Build.VERSION.SDK_INT < 31 || selection.textClassification == null) {
            session.classify(text, result, classifier)
        } else {
            val classification = session.toResult(text, result, selection.textClassification)
            // Taking the session mutex orders this write with other writers that lock the same
            // mutex.
            session.mutex.withLock {
                session.classificationState.value = classification
            }
        }
        return result
    }
}
