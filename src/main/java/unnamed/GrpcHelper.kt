/*
 * Groups many small, unrelated service implementations in one class, and the kind byte set at
 * construction decides how several methods behave. It supplies cached thread pools named for gRPC
 * and shuts them down, converts timeouts between nanoseconds and short unit-suffixed text, looks
 * up KeyPairGenerator or Signature instances and gives kind-specific toString labels. runChecked
 * runs a suspending store call and turns StoreException codes into sync errors, keeping its state
 * in an AccessCheckContinuation across suspension. The companion builds session entries, default
 * backoff settings and SyncRecords with normalized values from remote documents.
 */
package unnamed

import android.graphics.Rect
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import java.math.BigDecimal
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Signature
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Random
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession

open class GrpcHelper : StartPolicy, SharedResource, TimeoutCodec, EngineFactory, MonotonicClock, ExtrasKey, Task, TypeInfoFactory, SlotMarker {
    /**
     * Chooses the behaviour of create, instanceFor and toString. The session constructor sets 6,
     * the context constructor sets 21 and the byte constructor takes any value.
     */
    @JvmField
    val kind: Byte

    constructor(session: SSLSession) {
        kind = 6
        session.cipherSuite
        session.localCertificates?.let {
            it[0]
        }

        // getPeerCertificates throws SSLPeerUnverifiedException when the peer has not been
        // verified. That case is logged at FINE with the peer host and does not fail construction.
        try {
            session.peerCertificates?.let {
                it[0]
            }
        } catch (e: SSLPeerUnverifiedException) {
            SessionLog.logger.log(Level.FINE, "Peer cert not available for peerHost=" + session.peerHost, e)
        }
    }

    constructor(context: ContextHolder?) {
        kind = 21
    }

    constructor(b: Byte) {
        kind = b
    }

    /**
     * Always answers with a flow holding the single START command, whatever subscriber count is
     * passed.
     */
    override fun commands(default: SubscriberCount): CommandFlow = SingleValueFlow(StartCommand.START)


    /**
     * Kind 4 names its threads grpc-default-executor-N and every other kind uses grpc-okhttp-N.
     * Both are cached pools that grow on demand.
     */
    override fun create(): Any {
        return if (kind == 4.toByte()) {
            Executors.newCachedThreadPool(ThreadFactories.named("grpc-default-executor-%d"))
        } else {
            Executors.newCachedThreadPool(ThreadFactories.named("grpc-okhttp-%d"))
        }
    }

    /**
     * Picks the finest unit that keeps the number below 100,000,000, so the text is at most eight
     * digits plus one unit letter and fits the nine-character limit in decode.
     */
    override fun encode(timeout: Any): String? {
        val nanos = timeout as Long
        if (nanos >= 0) {
            if (nanos < 100000000) {
                return "${nanos}n"
            }
            // For example, 1,500,000,000 ns fails the first check and passes this one, so the
            // result is "1500000u".
            if (nanos < 100000000000L) {
                return "${nanos / 1000}u"
            }
            if (nanos < 100000000000000L) {
                return "${nanos / 1000000}m"
            }
            if (nanos < 100000000000000000L) {
                return "${nanos / 1000000000}S"
            }
            // Minutes are used below 6e18 ns, which keeps the count under 1e8. Larger values fall
            // back to hours, where Long.MAX_VALUE gives about 2.5 million H.
            if (nanos >= 6000000000000000000L) {
                return "${nanos / 3600000000000L}H"
            }
            return "${nanos / 60000000000L}M"
        } else {
            // Negative timeouts are reported through argumentError, and null is returned if that
            // call does not throw.
            ErrorLog.argumentError("Timeout too small")
            return null
        }
    }

    /**
     * Kind 25 yields a KeyPairGenerator and every other kind a Signature for the algorithm named
     * in context. A null provider uses the default provider lookup, and an unknown algorithm
     * throws NoSuchAlgorithmException.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun instanceFor(context: String, keySpecClass: Provider?): Any {
        return if (kind == 25.toByte()) {
            if (keySpecClass == null) {
                KeyPairGenerator.getInstance(context)
            } else {
                KeyPairGenerator.getInstance(context, keySpecClass)
            }
        } else {
            if (keySpecClass == null) {
                Signature.getInstance(context)
            } else {
                Signature.getInstance(context, keySpecClass)
            }
        }
    }

    /**
     * Milliseconds since boot, including deep sleep. Wall-clock changes do not move it.
     */
    override fun now() = SystemClock.elapsedRealtime()

    /**
     * Counterpart of create: the given object must be the ExecutorService that create returned.
     * shutdown lets queued tasks finish but accepts no new ones.
     */
    override fun close(context: Any) {
        (context as ExecutorService).shutdown()
    }

    /**
     * The rectangle starts at the origin and spans the whole display in pixels, not the view's own
     * bounds.
     */
    open fun fillDisplayBounds(view: View, rect: Rect) {
        val metrics = view.resources.displayMetrics
        rect.set(0, 0, metrics.widthPixels, metrics.heightPixels)
    }

    /**
     * Reverses encode: the last character is the unit and everything before it is the amount. Text
     * longer than nine characters is rejected.
     */
    override fun decode(p1: String): Any {
        Checks.checkArgument("empty timeout", p1.length > 0)
        Checks.checkArgument("bad timeout format", p1.length <= 9)
        // A non-numeric amount, or a lone unit letter that leaves an empty string, makes toLong
        // throw NumberFormatException.
        val amount = p1.substring(0, (p1.length) - 1).toLong()

        // For example, "2H" gives 7,200,000,000,000 ns and "150m" gives 150,000,000 ns.
        // TimeUnit.toNanos saturates at Long.MAX_VALUE instead of overflowing.
        val result = when (val c = p1[p1.length - 1]) {
            'H' -> TimeUnit.HOURS.toNanos(amount)
            'M' -> TimeUnit.MINUTES.toNanos(amount)
            'S' -> TimeUnit.SECONDS.toNanos(amount)
            'u' -> TimeUnit.MICROSECONDS.toNanos(amount)
            'm' -> TimeUnit.MILLISECONDS.toNanos(amount)
            'n' -> amount
            else -> throw IllegalArgumentException("Invalid timeout unit: $c")
        }
        return result
    }


    /**
     * Resumable state machine with two labels. Label 0 stores the write flag, moves to label 1 and
     * calls source with the continuation. If that call suspends, the coroutine marker is returned.
     * On resume, label 1 restores the flag and returns the delivered result or handles its
     * failure.
     */
    open fun runChecked(write: Boolean, source: Callback2?, completion: Completion<*>?): Any? {
        // A set top bit in the label marks a continuation that is being resumed.
        var resumed: AccessCheckContinuation? = null
        if (completion is AccessCheckContinuation) {
            val label = completion.label
            if ((label and Int.MIN_VALUE) != 0) {
                completion.label = label - Int.MIN_VALUE
                resumed = completion
            }
        }
        // A fresh continuation is created on a first call or when the completion belongs to
        // another caller.
        val continuation = resumed ?: AccessCheckContinuation(this, completion)
        val outcome = continuation.result
        val label = continuation.label
        var writeAccess = write
        val failure: StoreException
        if (label == 0) {
            CoroutineUtils.throwOnFailure(outcome)
            try {
                // The flag is stored before the call because the write argument is not available
                // when the continuation later resumes.
                continuation.writeFlag = writeAccess
                continuation.label = 1
                val value = source!!.invoke(continuation)
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                if (value === suspended) {
                    return suspended
                }
                return value
            } catch (e: StoreException) {
                failure = e
            } catch (e: SyncFailure) {
                // A SyncFailure passes through unchanged. Any other non-store exception becomes a
                // SyncFailure carrying only its class's simple name.
                throw e
            } catch (e: Exception) {
                throw SyncFailure(e.javaClass.simpleName)
            }
        } else {
            if (label != 1) {
                ErrorLog.stateError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // The flag comes from the continuation, so an access error after resuming is still
            // reported as a write or a read.
            writeAccess = continuation.writeFlag
            try {
                CoroutineUtils.throwOnFailure(outcome)
                return outcome
            } catch (e: StoreException) {
                failure = e
            } catch (e: SyncFailure) {
                throw e
            } catch (e: Exception) {
                throw SyncFailure(e.javaClass.simpleName)
            }
        }
        // Translate the store's error code into the matching sync error.
        val code = failure.code
        // Ordinal 5 throws ScopeGoneError and ordinal 16 throws UnauthenticatedError. Ordinal 7
        // throws WriteForbiddenError for writes and AccessDeniedError for reads. Any other code
        // becomes a SyncFailure named after the code.
        val ordinal = code.ordinal
        throw if (ordinal != 5) {
            if (ordinal != 7) {
                if (ordinal != 16) SyncFailure(code.name) else UnauthenticatedError("unauthenticated")
            } else if (writeAccess) {
                WriteForbiddenError("write forbidden")
            } else {
                AccessDeniedError("access denied")
            }
        } else {
            ScopeGoneError("scope gone")
        }
    }

    override fun run() {
        return Unit
    }

    /**
     * supports always returns false, and infoFor throws rather than building a TypeInfo.
     */
    override fun supports(value: Class<*>): Boolean {
        return false
    }
    override fun infoFor(action: Class<*>): TypeInfo {
        throw IllegalStateException("This should never be called.")
    }

    /**
     * Kinds 23 and 16 print a key label built from the hex hash code plus the display name of
     * String or StateOwner. Kinds 7, 18, 19 and 4 return fixed labels, and any other kind uses the
     * default Object form.
     */
    override fun toString(): String {
        return if (kind != 23.toByte()) {
            if (kind != 7.toByte()) {
                if (kind != 16.toByte()) {
                    if (kind != 18.toByte()) {
                        if (kind != 19.toByte()) {
                            if (kind == 4.toByte()) {
                                "grpc-default-executor"
                            } else {
                                super.toString()
                            }
                        } else {
                            "ReusedSlotId"
                        }
                    } else {
                        "SharingStarted.Eagerly"
                    }
                } else {
                    var hash = hashCode()
                    RadixCheck.checkRadix(16)
                    "CreationExtras.Key@${Integer.toString(hash, 16)}<${ClassNames.of(StateOwner::class.java).displayName()}>"
                }
            } else {
                "internal:health-check-consumer-listener"
            }
        } else {
            var hash = hashCode()
            RadixCheck.checkRadix(16)
            "CreationExtras.Key@${Integer.toString(hash, 16)}<${ClassNames.of(String::class.java).displayName()}>"
        }
    }

    open fun applyRange(holder: SlotHolder, i: Int, i2: Int) {}

    companion object {
        @JvmStatic
        fun newSession(owner: EntryOwner?, component: EntryComponent, hex: Bundle?, context: EntryState, scope: AppContextHolder?): SessionEntry {
            // Every call gets a new random UUID as its id. The last argument is always null.
            val keyId = UUID.randomUUID().toString()
            return SessionEntry(owner, component, hex, context, scope, keyId, null)
        }

        @JvmStatic
        fun defaultSettings(): BackoffPolicy {
            // Backoff starts at 1 second with a multiplier of 1.6 and is capped at 120 seconds,
            // with a jitter factor of 0.2 and its own Random.
            val settings = BackoffPolicy()
            settings.random = Random()
            settings.maxBackoffNanos = 120000000000
            settings.multiplier = 1.6
            settings.jitter = 0.2
            settings.initialBackoffNanos = 1000000000
            return settings
        }


        @JvmStatic
        fun buildRecord(
            type: CollectionType,
            doc: RemoteDocument
        ): SyncRecord {
            // Only fields listed for this collection type are read. Fields that are missing or not
            // a String are dropped.
            val syncFields = MapUtils.valueFor(type, SyncSchema.fieldsByCollection) as Iterable<*>

            val pairs = ArrayList<FieldPair>()
            for (column in syncFields) {
                column as String
                val text = doc.get(column) as? String
                val pair = if (text != null) FieldPair(column, text) else null
                if (pair != null) {
                    pairs.add(pair)
                }
            }
            val availableFields = MapUtils.toMap(pairs)

            // The record id is the document id together with the collection type.
            val lastModified = doc.getTimestamp("serverUpdatedAt")
            val clientVerSec: String = doc.id
            val version = RecordKey(type, clientVerSec)
            val allFields = SyncSchema.fieldsByCollection
            val filteredFields = LinkedHashMap<Any?, Any?>()
            // Copies only the keys that appear in the type's field list into a new
            // insertion-ordered map.
            for (entry in availableFields.entries) {
                val key = entry.key as String
                if ((MapUtils.valueFor(type, SyncSchema.fieldsByCollection) as List<*>).contains(key)) {
                    filteredFields[entry.key] = entry.value
                }
            }
            val cleanedFields = LinkedHashMap<Any?, Any?>(MapUtils.capacityFor(filteredFields.size))
            for (entry in filteredFields.entries) {
                val key = entry.key
                val column = entry.key as String
                var value = entry.value as String
                // Type is lowercased only for categories, colorHex is always uppercased, and the
                // two amount fields are normalized. Every other field is kept unchanged.
                when (column) {
                    "type" -> if (type == CollectionType.CATEGORIES) value = value.lowercase(Locale.ROOT)
                    "colorHex" -> value = value.uppercase(Locale.ROOT)
                    "openingBalance", "amount" -> {
                        val amountKeys = AmountFormat.symbols
                        // For example, "  12.50 " is trimmed to "12.50", parsed and normalized
                        // twice before toPlainString. Text such as "12,5" fails the character
                        // check and is stored as it came, untrimmed.
                        val num = StringUtils.trim(value).toString()
                        // Only plain numeric text (digits, '.' and '-') is parsed.
                        val parts = if (num.isNotEmpty() && num.all { it.isDigit() || it == '.' || it == '-' })
                            num else null
                        val decimal: BigDecimal? = parts?.let { NumberParsing.toBigDecimalOrNull(it) }
                        val normalized = if (decimal != null) AmountFormat.normalize(decimal) else null
                        if (normalized != null) {
                            value = AmountFormat.normalize(normalized).toPlainString()
                        }
                    }
                    else -> {}
                }
                cleanedFields[key] = value
            }

            // A missing rev becomes revision 0.
            val number = doc.get("rev") as Number?
            val revision = number?.toLong() ?: 0L
            // Only a Boolean true marks the record deleted; a missing or non-Boolean value counts
            // as not deleted.
            val isDeleted = Equality.areEqual(doc.get("deleted") as? Boolean, true)
            val updatedAt = doc.getTimestamp("updatedAt")
            var remoteLastModified = 0L
            if (updatedAt != null) {
                // For example, 10 seconds and 500,000,000 nanoseconds give 10,500 ms. A missing
                // updatedAt leaves 0.
                val millis = updatedAt.seconds * 1000L + updatedAt.nanoseconds / 1000000
                remoteLastModified = Date(millis).time
            }
            val remotePushedEpoch = doc.get("createdBy") as? String
            var stamp: TimestampValue? = null
            // The serverUpdatedAt timestamp is kept as a TimestampValue, or null if the document
            // has none.
            if (lastModified != null) {
                stamp = TimestampValue(lastModified.nanoseconds, lastModified.seconds)
            }
            return SyncRecord(
                version,
                cleanedFields as Map<String, String>,
                revision,
                isDeleted,
                remoteLastModified,
                remotePushedEpoch,
                stamp
            )
        }
    }
}
