package unnamed

import android.os.Build
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import androidx.compose.ui.text.TextRange
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

/** A text field's smart selection: the classification of its selected text, kept under a lock. */
class SelectionClassifier(private val locales: LocaleList = LocaleList.getDefault()) {
    @JvmField
    val mutex = Mutex()

    @JvmField
    val classificationState: SnapshotMutableState<ClassificationResult?> = SnapshotStates.mutableStateOf(null)

    fun localeList(): LocaleList = locales

    /** Classifies the range of text and keeps the result. */
    suspend fun classify(text: CharSequence, range: TextRange, classifier: TextClassifier) {
        val request = TextClassification.Request.Builder(text, minOf(range.start, range.end), maxOf(range.start, range.end))
            .setDefaultLocales(localeList())
            .build()
        val classification = runInterruptible(Dispatchers.Default) { classifier.classifyText(request) }
        val result = toResult(text, range, classification)
        mutex.withLock { classificationState.value = result }
    }

    /** The classification of the range as the context menu keeps it, with its actions' icons. */
    fun toResult(text: CharSequence, range: TextRange, classification: TextClassification?): ClassificationResult {
        val start = minOf(range.start, range.end)
        val end = maxOf(range.start, range.end)
        val icons = ArrayList<Any?>()
        if (Build.VERSION.SDK_INT >= 28) {
            classification?.actions?.forEach { icons.add(it.icon) }
        }
        return ClassificationResult(
            PackedRange((range.start.toLong() shl 32) or (range.end.toLong() and 0xFFFFFFFFL)),
            text.subSequence(start, end).toString(),
            classification,
            icons,
        )
    }
}

object TextSelectionApi31 {
    /** Asks for the classification together with the suggested selection (API 31). */
    @JvmStatic
    fun requestTextClassification(builder: TextSelection.Request.Builder) {
        if (Build.VERSION.SDK_INT >= 31) builder.setIncludeTextClassification(true)
    }
}

/** Classifies a whole text within a time limit; a classification that takes longer is dropped. */
class TextClassificationRunner(private val session: SelectionClassifier) {
    suspend fun classifyWithin(text: CharSequence, timeoutMillis: Long, classifier: TextClassifier) {
        withTimeoutOrNull(timeoutMillis) {
            session.classify(text, TextRange(0, text.length), classifier)
        }
    }

    /** classifyWithin as a compiled coroutine body calls it. */
    fun classify(text: CharSequence, timeoutMillis: Long, classifier: TextClassifier, completion: Continuation<*>): Any? =
        callSuspending(completion) { classifyWithin(text, timeoutMillis, classifier) }
}
