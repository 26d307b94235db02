package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import okio.buffer
import okio.sink
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

// DataStore's file writing under the names BudgetSyncTasks uses.

/** FileWriteScope: the file a DataStore writes its data to. */
class FileTarget(@JvmField val file: File)

/** The settings DataStore's serializer: writes Preferences to a stream. */
object ContentEncoder {
    suspend fun encode(content: Any?, output: OutputStream) {
        val sink = output.sink().buffer()
        PreferencesSerializer.writeTo(content as Preferences, sink)
        sink.flush()
    }
}

/** UncloseableOutputStream: passes writes on to the file, but leaves closing it to its owner. */
class OutputSink(private val stream: FileOutputStream) : OutputStream() {
    override fun write(b: Int) = stream.write(b)

    override fun write(b: ByteArray, off: Int, len: Int) = stream.write(b, off, len)

    override fun flush() = stream.flush()

    override fun close() {
    }

    /** Writes the text as UTF-8 (a JSON composer printing into the file). */
    fun write(text: String) = write(text.toByteArray())
}
