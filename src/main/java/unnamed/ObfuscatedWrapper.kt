/*
 * Wraps a type byte and three untyped slots (primary, secondary, tertiary) whose contents depend
 * on which constructor built the instance; every method casts the slots back to the types that its
 * constructor stored. The roles shown include sending Firebase topic requests and restoring a
 * topic queue, formatting decimal amounts, reading and writing a SQLite document_overlays table
 * through small query objects, reading styled attributes (drawables, colors, fonts), invoking
 * methods by reflection, holding a per-thread value, computing lazy-list layout metrics, chaining
 * auth callbacks, and pulling and pushing sync changes. A method called on an instance built for
 * another role fails with a ClassCastException or a null-pointer error. Only clone, toString, p
 * and zza switch on the type byte; the other methods assume the caller picked a matching instance.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.HttpURLConnection
import java.net.URL
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Locale
import java.util.TreeSet
import java.util.WeakHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference
import org.xmlpull.v1.XmlPullParserException

/**
 * The four interfaces are implemented by the same object, so an instance acts as an overlay cache,
 * a completion listener or an auth callback depending on how it was built.
 */
class ObfuscatedWrapper : DocumentOverlayCache, dx3, OnCompleteListener<Void>, om5 {

	/**
	 * The meaning of each slot is fixed by the constructor that was used; for example, the overlay
	 * role stores persistence, serializer and uid here, while the formatter role stores symbols
	 * and two DecimalFormats.
	 */
	var primary: kotlin.Any? = null;
	var secondary: kotlin.Any? = null;
	var tertiary: kotlin.Any? = null;

	/**
	 * Set once per constructor; the generic constructors take any byte from the caller, so the
	 * value is only as meaningful as the call site makes it.
	 */
	val type: kotlin.Byte;

	/**
	 * For type 23 the copy is deep: primary and each element of the tertiary list are cloned.
	 * Secondary is not copied; the fh5 constructor sets it to a fresh clone of the cloned primary.
	 * Other types defer to the superclass clone.
	 */
	@Throws(CloneNotSupportedException::class)
	override fun clone(): kotlin.Any {
		when (this.type) {
			23.toByte() -> {
				val result = ObfuscatedWrapper((this.primary as fh5).clone())
				for (value in this.tertiary as ArrayList<fh5>) {
					(result.tertiary as ArrayList<fh5>).add(value.clone())
				}
				return result
			}
			else ->
				return super.clone()
		}
	}

	/**
	 * Loads the pending changes and snapshots for a from the ProfileRequest in secondary and
	 * counts what PendingChanges.collect yields; sync reports the same figure as its remaining
	 * count.
	 */
	suspend fun countSubscriptions(a: String): Int {
		val c = this.secondary as ProfileRequest
		val c2 = c.getPendingChanges(a) as List<PendingChange>
		val map = c.getSnapshots(a) as Map<EntityKey, Snapshot>
		return PendingChanges.collect(c2, map).size
	}

	/**
	 * Issues one POST to the registrations endpoint with no body and sends the key and auth token
	 * as headers. Missing inputs and some failure statuses are passed to eb1.h instead of being
	 * thrown, so a return from this method does not by itself mean success.
	 */
	@Throws(IOException::class)
	fun sendTopicRequest(s: String, s1: String?, s2: String?, s3: String) {
		val c = this.secondary as sb1
		// Both s1 and s2 must be non-null; s2 goes into the URL path and s1 into the auth header.
		if (s1 != null && s2 != null) {
			c.a()
			val c2 = c.c
			val h = c2.h
			c.a()
			val a = c2.a
			// Only h is null-checked before it goes into the URL path; a is sent as the
			// x-goog-api-key header.
			if (h != null) {
				val url = URL("https://fcmregistrations.googleapis.com/v1/projects/$h/registrations/$s2/topicSubscriptions/$s:$s3")
				if (Log.isLoggable("FirebaseMessaging", 3)) {
					Log.d("FirebaseMessaging", "Topic $s3 for: $s with url: $url")
				}
				val connection = url.openConnection() as HttpURLConnection
				connection.setRequestMethod("POST")
				connection.setRequestProperty("x-goog-api-key", a)
				connection.setRequestProperty("x-goog-firebase-installations-auth", s1)
				connection.setDoOutput(false)
				val responseCode: Int
				val responseMessage: String?
				try {
					responseCode = connection.responseCode
					responseMessage = connection.responseMessage
				} catch (e: IOException) {
					throw IOException("SERVICE_NOT_AVAILABLE", e)
				} finally {
					try {
						val inputStream: InputStream? = connection.inputStream
						inputStream?.close()
					} catch (e: IOException) {
						// closing is best effort
					}
					try {
						val errorStream: InputStream? = connection.errorStream
						errorStream?.close()
					} catch (e: IOException) {
						// closing is best effort
					}
					connection.disconnect()
				}
				if (responseCode >= 200 && responseCode < 300) {
					if (Log.isLoggable("FirebaseMessaging", 3)) {
						Log.d("FirebaseMessaging", "Topic $s3 for: $s succeeded.")
					}
					return
				}
				// Worked cases: 204 returns early; 403 or 404 is logged and reported through eb1.h
				// with the response message; 400 throws an IOException naming the status; 503
				// passes INTERNAL_SERVER_ERROR to eb1.h.
				if (responseCode != 404 && responseCode != 403) {
					if (responseCode < 500) {
						throw IOException("Topic $s3 failed with status: $responseCode")
					}
					eb1.h("INTERNAL_SERVER_ERROR")
					return
				}
				if (Log.isLoggable("FirebaseMessaging", 3)) {
					Log.d("FirebaseMessaging", "Topic $s3 failed: $responseMessage")
				}
				eb1.h("Topic $s3 failed: $responseMessage")
				return
			}
			eb1.h("Project ID or API Key is missing")
			return
		}
		eb1.h("FIS auth token or FIS ID is empty")
	}

	/**
	 * Reads its symbols from primary, so primary must already hold them. With i = 2, 1234.5
	 * formats as "1 234.50" using the space grouping set by the Locale constructor; with i = 8,
	 * 0.123456789 rounds HALF_UP to "0.12345679", and whole numbers still show two fraction
	 * digits.
	 */
	fun createFormat(i: Int): DecimalFormat {
		val decimalFormat = DecimalFormat("#,##0", this.primary as DecimalFormatSymbols?)
		decimalFormat.setMinimumFractionDigits(2)
		decimalFormat.setMaximumFractionDigits(i)
		decimalFormat.setRoundingMode(RoundingMode.HALF_UP)
		decimalFormat.setGroupingSize(3)
		decimalFormat.setGroupingUsed(true)
		return decimalFormat
	}

	/**
	 * The ms1 in tertiary receives this instance, so it holds a reference back to its owner.
	 */
	constructor(pn: pn3) {
		this.type = 3
		this.primary = qr(0)
		this.secondary = kv()
		this.tertiary = ms1(this, pn, 12.toByte())
	}

	/**
	 * The sb1 stored in secondary is the object that sendTopicRequest reads its project ID and key
	 * from.
	 */
	constructor(c: sb1, d: FirebaseMessaging, b: tc1) {
		this.type = 16
		this.primary = b
		this.secondary = c
		this.tertiary = d
	}

	/**
	 * Topic-queue layout: the deque in secondary is the in-memory queue, primary is the
	 * preferences it is restored from, and tertiary is the executor. createTopicQueue fills the
	 * deque after construction.
	 */
	constructor(b: SharedPreferences, d: ScheduledThreadPoolExecutor) {
		this.type = 12
		this.secondary = ArrayDeque<String>()
		this.primary = b
		this.tertiary = d
	}

	/**
	 * Only bytes 6, 13, 20 and 23 get slot contents here; any other byte leaves all three slots
	 * null. Byte 13 is the per-thread value layout (primary holds the map reference, secondary the
	 * lock), and byte 23 is the layout that clone deep-copies.
	 */
	constructor(b1: kotlin.Byte) {
		this.type = b1
		when (b1.toInt()) {
			6 -> {
				this.primary = bu2()
			}
			13 -> {
				this.primary = AtomicReference(s44.e)
				this.secondary = Object()
			}
			20 -> {
				this.primary = WeakHashMap<kotlin.Any, kotlin.Any>()
				this.secondary = WeakHashMap<kotlin.Any, kotlin.Any>()
				this.tertiary = WeakHashMap<kotlin.Any, kotlin.Any>()
			}
			23 -> {
				this.primary = fh5("", 0L, null)
				this.secondary = fh5("", 0L, null)
				this.tertiary = ArrayList<fh5>()
			}
			else -> {
			}
		}
	}

	/**
	 * Normalizes the locale's symbols: space grouping, ASCII zero, minus sign '-', and a decimal
	 * separator forced to '.' unless the locale already uses ',' or '.'. primary must be assigned
	 * before the two createFormat calls, because both read it; secondary becomes the two-digit
	 * format and tertiary the eight-digit one.
	 */
	constructor(Locale: Locale) {
		this.type = 0
		var decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale)
		decimalFormatSymbols.setGroupingSeparator(' ')
		decimalFormatSymbols.setZeroDigit('0')
		if (!(decimalFormatSymbols.getDecimalSeparator() == ',') && !(decimalFormatSymbols.getDecimalSeparator() == '.')) {
			decimalFormatSymbols.setDecimalSeparator('.')
		}
		decimalFormatSymbols.setMinusSign('-')
		this.primary = decimalFormatSymbols
		this.secondary = createFormat(2)
		this.tertiary = createFormat(8)
	}

	constructor(b: f65) {
		this.type = 22
		InitializerViewModelFactory.e(Arrays.copyOf(arrayOf<t83>(), 0))
		this.primary = b
		this.secondary = "androidx.navigation.NavControllerViewModel"
		val yr = yr4(this, 3.toByte())
		this.tertiary = ym4(yr)
	}

	/**
	 * Layout for logEvent: context in primary, encoding in secondary, runtime in tertiary.
	 */
	constructor(b: TransportContext, c: Encoding, yo: Transformer, d: TransportRuntime) {
		this.type = 17
		this.primary = b
		this.secondary = c
		this.tertiary = d
	}

	constructor(b: mz4, c: ObfuscatedWrapper) {
		this.type = 19
		this.primary = b
		this.secondary = c
		this.tertiary = b.a
	}

	/**
	 * Overlay-cache layout. The tertiary string is j.a, or an empty string when that is null, and
	 * it is bound as the uid argument of every document_overlays query and write.
	 */
	constructor(b: SQLitePersistence, c: LocalSerializer, j: User) {
		this.type = 9
		this.primary = b
		this.secondary = c
		this.tertiary = j.a ?: ""
	}

	/**
	 * Sync layout: primary is the remote source, secondary is the local store, and tertiary is
	 * invoked by pull for the current time, which pull treats as milliseconds.
	 */
	constructor(b: BudgetRecordRemote, c: ProfileRequest, d: lk1) {
		this.type = 14
		this.primary = b
		this.secondary = c
		this.tertiary = d
	}

	constructor(b: Context, c: LocationManager) {
		this.type = 18
		this.tertiary = TwilightState()
		this.primary = b
		this.secondary = c
	}

	/**
	 * secondary starts as a clone of primary rather than sharing it, so later changes to one do
	 * not reach the other.
	 */
	constructor(b: fh5) {
		this.type = 23
		this.primary = b
		this.secondary = b.clone()
		this.tertiary = ArrayList<fh5>()
	}

	companion object {
		@JvmField
		var instance: ObfuscatedWrapper? = null

		// Looks the method up on the nearest public class, walking up through non-public ones.
		@JvmStatic
		fun findMethod(c: Class<*>?, s: String?, cs: Array<Class<*>>?): Method? {
			var method: Method? = null
			if (c != null) {
				val modifiers: Int
				try {
					// Bit 1 is Modifier.PUBLIC. For a non-public class the lookup restarts on its
					// superclass, and the recursion ends with null once superclass is null.
					if ((c.modifiers and 1) == 0) {
						return findMethod(c.superclass, s, cs)
					}
					method = c.getMethod(s, *(cs ?: emptyArray()))
					modifiers = method.modifiers
				} catch (e: NoSuchMethodException) {
					// The lookup threw, so method is still null here; an absent method therefore
					// yields null rather than an exception.
					return method
				}
				if ((modifiers and 1) != 0) {
					return method
				}
			}
			return null
		}

		/**
		 * Resolves attributes with defStyleAttr i and no default style resource, keeping the
		 * context in primary and the TypedArray in secondary for the getters below. Per the
		 * Android contract, the array should be released with recycleArray once reading is done.
		 */
		@JvmStatic
		fun obtain(context: Context, set: AttributeSet?, attrs: IntArray, i: Int): ObfuscatedWrapper {
			return ObfuscatedWrapper(context, context.obtainStyledAttributes(set, attrs, i, 0), 15.toByte())
		}

		/**
		 * Blocks for at most 30 seconds, so it must not run on the main thread, where Tasks.await
		 * refuses to wait. An IOException or RuntimeException cause is rethrown unchanged, any
		 * other cause is wrapped in an IOException, and interruption or timeout becomes
		 * SERVICE_NOT_AVAILABLE.
		 */
		@JvmStatic
		@Throws(IOException::class)
		fun awaitTask(task: Task<*>): kotlin.Any? {
			try {
				return Tasks.await(task, 30L, TimeUnit.SECONDS)
			} catch (e: ExecutionException) {
				val cause = e.cause
				if (cause is IOException) {
					throw cause
				}
				if (cause is RuntimeException) {
					throw cause
				}
				throw IOException(e)
			} catch (e: InterruptedException) {
				throw IOException("SERVICE_NOT_AVAILABLE", e)
			} catch (e: TimeoutException) {
				throw IOException("SERVICE_NOT_AVAILABLE", e)
			}
		}

		/**
		 * Rebuilds the deque from the topic_operation_queue preference while holding the deque's
		 * lock. A stored value with no comma leaves the queue empty. Empty pieces are skipped, so
		 * "a,b," restores the two entries "a" and "b".
		 */
		@JvmStatic
		fun createTopicQueue(preferences: SharedPreferences, executor: ScheduledThreadPoolExecutor): ObfuscatedWrapper {
			val queue = ObfuscatedWrapper(preferences, executor)
			synchronized(queue.secondary as ArrayDeque<String>) {
				(queue.secondary as ArrayDeque<String>).clear()
				val string = (queue.primary as SharedPreferences).getString("topic_operation_queue", "")
				if (TextUtils.isEmpty(string) || !string!!.contains(",")) {
					return queue
				}
				val ss = string.split(",")
				if (ss.isEmpty()) {
					Log.e("FirebaseMessaging",
							"Corrupted queue. Please check the queue contents and item separator provided")
				}
				for (s in ss) {
					if (!TextUtils.isEmpty(s)) {
						(queue.secondary as ArrayDeque<String>).add(s)
					}
				}
			}
			return queue
		}
	}

	constructor(o: kotlin.Any?, o1: kotlin.Any?, o2: kotlin.Any?, b1: kotlin.Byte) {
		this.type = b1
		this.primary = o
		this.secondary = o1
		this.tertiary = o2
	}

	/**
	 * Rotated slot order: o goes to tertiary, o1 to primary and o2 to secondary. The boolean only
	 * selects this overload. The auth callbacks in p are built this way, ending up with dl5 in
	 * primary and the parent wrapper in both secondary and tertiary.
	 */
	constructor(o: kotlin.Any?, o1: kotlin.Any?, o2: kotlin.Any?, b1: kotlin.Byte, z: kotlin.Boolean) {
		this.type = b1
		this.primary = o1
		this.secondary = o2
		this.tertiary = o
	}

	/**
	 * Leaves tertiary null. In the query role, runQuery treats a null tertiary as "no bound
	 * arguments" until setQueryArgs fills it.
	 */
	constructor(o: kotlin.Any?, o1: kotlin.Any?, b1: kotlin.Byte) {
		this.type = b1
		this.primary = o
		this.secondary = o1
	}

	/**
	 * Reads the notification fields from rn but keeps only three of them: title in primary, body
	 * in secondary, and channel id in tertiary. The sound key falls back from gcm.n.sound2 to
	 * gcm.n.sound, and the link key from link_android to link.
	 */
	constructor(rn: rn1) {
		this.type = 7
		this.primary = rn.F("gcm.n.title")
		rn.C("gcm.n.title")
		val os = rn.B("gcm.n.title")
		var i = 0
		if (os != null) {
			val ss = arrayOfNulls<String>(os.size)
			var i1 = 0
			while (i1 < os.size) {
				ss[i1] = os[i1].toString()
				i1++
			}
		}

		this.secondary = rn.F("gcm.n.body")
		rn.C("gcm.n.body")
		val os1 = rn.B("gcm.n.body")
		if (os1 != null) {
			val ss = arrayOfNulls<String>(os1.size)
			while (i < os1.size) {
				ss[i] = os1[i].toString()
				i++
			}
		}

		rn.F("gcm.n.icon")
		if (TextUtils.isEmpty(rn.F("gcm.n.sound2"))) {
			rn.F("gcm.n.sound")
		}
		rn.F("gcm.n.tag")
		rn.F("gcm.n.color")
		rn.F("gcm.n.click_action")
		this.tertiary = rn.F("gcm.n.android_channel_id")
		var uri = rn.F("gcm.n.link_android")

		if (TextUtils.isEmpty(uri)) {
			uri = rn.F("gcm.n.link")
		}
		if (!TextUtils.isEmpty(uri)) {
			Uri.parse(uri)
		}
		rn.F("gcm.n.image")
		rn.F("gcm.n.ticker")
		rn.x("gcm.n.notification_priority")
		rn.x("gcm.n.visibility")
		rn.x("gcm.n.notification_count")
		rn.w("gcm.n.sticky")
		rn.w("gcm.n.local_only")
		rn.w("gcm.n.default_sound")
		rn.w("gcm.n.default_vibrate_timings")
		rn.w("gcm.n.default_light_settings")
		rn.D()
		rn.A()
		rn.G()
	}

	constructor(b: n61) {
		this.type = 5
		this.primary = b
	}

	/**
	 * Removes the key in secondary from list.a while holding that list's lock, then cancels the
	 * scheduled future without interrupting it. tertiary must be non-null here, or the !! throws
	 * after the removal has already happened.
	 */
	override fun onComplete(task: Task<Void>) {
		val list = this.primary as lv3
		val s = this.secondary as String?
		val scheduledFuture = this.tertiary as ScheduledFuture<*>?
		synchronized(list.a) { list.a.remove(s) }
		scheduledFuture!!.cancel(false)
	}

	/**
	 * Looks up one overlay by uid, encoded collection path and document id; returns null when no
	 * row matches. The cursor is closed on both paths, and a failure while closing is attached as
	 * suppressed to the original error.
	 */
	override fun b(nx: nx0): Overlay? {
		val s = PaddingKt.v(nx.a.p() as ResourcePath)
		val s1 = nx.a.l()
		val overlayMutation = (this.primary as SQLitePersistence).N("SELECT overlay_mutation, largest_batch_id FROM document_overlays WHERE uid = ? AND collection_path = ? AND document_id = ?")
		overlayMutation.setQueryArgs(this.tertiary as String, s, s1)
		val m = overlayMutation.runQuery();

		val overlay: Overlay?
		try {
			overlay = if (m.moveToFirst()) parseOverlay(m.getBlob(0), m.getInt(1)) else null
		} catch (th: Throwable) {
			try {
				m.close()
			} catch (th2: Throwable) {
				th.addSuppressed(th2)
			}
			throw th
		}
		m.close()
		return overlay
	}

	/**
	 * Relies on natural order so that keys in the same collection are adjacent. Each change of
	 * nx.e() flushes the document ids collected so far as one collectOverlays call. The first
	 * flush, for the ResourcePath.b starting value, has an empty list and does nothing. fhs.a() is
	 * called only after the last batch has been queued.
	 */
	override fun c(set: TreeSet<*>): HashMap<*, *> {
		val z = set.comparator()

		Assert.t(z == null, "getOverlays() requires natural order");
		val hashMap = HashMap<Any, Any>() as HashMap<*, *>
		val fhs = BackgroundQueue() as BackgroundQueue
		var fh2: ResourcePath = ResourcePath.b
		val arrayList = ArrayList<Any?>()

		for (next in set) {
			val nx = next as nx0;
			if (fh2 != nx.e()) {
				collectOverlays(hashMap, fhs, fh2, arrayList)
				fh2 = nx.e()
				arrayList.clear()
			}
			arrayList.add(nx.a.l())
		}
		collectOverlays(hashMap, fhs, fh2, arrayList)
		fhs.a()
		return hashMap
	}

	/**
	 * Deletes every overlay of this uid whose largest_batch_id equals i.
	 */
	override fun f(i: Int) {
		(this.primary as SQLitePersistence).M("DELETE FROM document_overlays WHERE uid = ? AND largest_batch_id = ?", this.tertiary as String, i)
	}

	/**
	 * The batch comparison is strict: with i = 5, rows with batch 6 and above are returned and
	 * batch 5 is not.
	 */
	override fun e(ds: ResourcePath, i: Int): HashMap<*, *> {
		val hashMap = HashMap<Any, Any>();
		val yv1 = BackgroundQueue();

		val overlayMutation = (this.primary as SQLitePersistence).N("SELECT overlay_mutation, largest_batch_id FROM document_overlays WHERE uid = ? AND collection_path = ? AND largest_batch_id > ?");
		overlayMutation.setQueryArgs(this.tertiary as String, PaddingKt.v(ds), i);
		val m = overlayMutation.runQuery();

		try {
			while (m.moveToNext()) {
				readOverlay(yv1, hashMap, m)
			}
		} catch (th: Throwable) {
			try {
				m.close()
			} catch (th2: Throwable) {
				th.addSuppressed(th2)
			}
			throw th
		}
		m.close()
		yv1.a();
		return hashMap;
	}

	/**
	 * Writes one row per entry with INSERT OR REPLACE, so a row that conflicts on the table's keys
	 * is overwritten. The argument order must match the column list. A null value throws and names
	 * the key; entries written before it stay written.
	 */
	override fun a(i: Int, map: HashMap<*, *>) {
		for ((key, value) in map) {
			val key11 = key as nx0
			if (value == null) {
				throw NullPointerException("null value for key: " + key11)
			} else {
				val arrayList: MutableList<kotlin.Any?> = arrayListOf()
				arrayList.add(this.tertiary as String)
				arrayList.add(key11.d())
				arrayList.add(PaddingKt.v(key11.a.p() as ResourcePath))
				arrayList.add(key11.a.l())
				arrayList.add(i)
				arrayList.add(((this.secondary as LocalSerializer).b as RemoteSerializer).z(value as qu2).c())

				(this.primary as SQLitePersistence).M(
								"INSERT OR REPLACE INTO document_overlays (uid, collection_group, collection_path, document_id, largest_batch_id, overlay_mutation) VALUES (?, ?, ?, ?, ?, ?)",
								*arrayList.toTypedArray()
				)
			}
		}
	}

	/**
	 * The one-element arrays let qv3 hand values out of the row callback; the second query reads
	 * them as the last path, document id and batch id. Worked example with limit 2 and rows (7,
	 * a/1), (7, a/2), (7, a/3): the first query returns the first two rows, and the second fetches
	 * a/3 because it shares batch 7 and sorts after a/2. A page therefore never stops partway
	 * through a batch.
	 */
	override fun d(i: Int, i1: Int, s: String): HashMap<*, *> {
		val hashMap = HashMap<Any, Any>() as HashMap<*, *>
		val strArr = arrayOfNulls<String>(1)
		val strArr2 = arrayOfNulls<String>(1)
		val iArr = IntArray(1)
		val fhs = BackgroundQueue() as BackgroundQueue
		val a = (this.primary as SQLitePersistence).N(
						"SELECT overlay_mutation, largest_batch_id, collection_path, document_id  FROM document_overlays WHERE uid = ? AND collection_group = ? AND largest_batch_id > ? ORDER BY largest_batch_id, collection_path, document_id LIMIT ?"
		)
		a.setQueryArgs(this.tertiary as String, s, i, i1)
		a.forEachRow(qv3(this, iArr, strArr, strArr2, fhs, hashMap))
		// A null path means the first query matched no rows, so there is no position to continue
		// from.
		if (strArr[0] == null) {
			return hashMap
		}
		val a2 = (this.primary as SQLitePersistence).N(
						"SELECT overlay_mutation, largest_batch_id FROM document_overlays WHERE uid = ? AND collection_group = ? AND (collection_path > ? OR (collection_path = ? AND document_id > ?)) AND largest_batch_id = ?"
		)
		a2.setQueryArgs(this.tertiary as String, s, strArr[0], strArr[0], strArr2[0], iArr[0])

		val m = a2.runQuery()
		try {
			while (m.moveToNext()) {
				readOverlay(fhs, hashMap, m)
			}
		} catch (th: Throwable) {
			try {
				m.close()
			} catch (ignored: Throwable) {
				th.addSuppressed(ignored)
			}
			throw th
		}
		m.close()
		fhs.a()
		return hashMap
	}

	/**
	 * Callers' SELECTs must list the overlay blob first and the batch id second, because the
	 * columns are read by index.
	 */
	fun readOverlay(yv1: BackgroundQueue, map: HashMap<*, *>, cursor: Cursor) {
		val blob = cursor.getBlob(0)
		val i = cursor.getInt(1)
		val rv = rv3(0.toByte(), i, this, blob, map)
		// a single row is decoded right away, several rows go to the background queue
		if (cursor.isFirst && cursor.isLast) {
			rv.run()
			return
		}
		yv1.b(rv)
	}

	fun collectOverlays(map: HashMap<*, *>, yv1: BackgroundQueue, ds: ResourcePath, list: ArrayList<Any?>) {
		if (!list.isEmpty()) {
			val b = this.primary as SQLitePersistence
			val list1 = Arrays.asList<Any?>(this.tertiary as String, PaddingKt.v(ds))
			val iterator = list.iterator()
			while (iterator.hasNext()) {
				val list2 = ArrayList<Any?>(list1)
				// at most 900 bound arguments per query
				var i = 0
				// The two fixed arguments count toward the 900, so each query carries at most 898
				// document ids; 2000 ids run as three queries of 898, 898 and 204. The number of
				// placeholders is the argument count minus the two fixed ones.
				while (iterator.hasNext() && i < 900 - list1.size) {
					list2.add(iterator.next())
					i++
				}
				val os = list2.toTypedArray()
				val query = b.N("SELECT overlay_mutation, largest_batch_id FROM document_overlays WHERE uid = ? AND collection_path = ? AND document_id IN ("
						+ u25.f(os.size - list1.size, "?", ", ") + ")")
				query.setQueryArgs(*os)
				val cursor = query.runQuery()
				try {
					while (cursor.moveToNext()) {
						readOverlay(yv1, map, cursor)
					}
				} catch (th: Throwable) {
					try {
						cursor.close()
					} catch (th2: Throwable) {
						th.addSuppressed(th2)
					}
					throw th
				}
				cursor.close()
			}
		}
	}

	/**
	 * A d12 from parsing is reported through Assert.m and then thrown as an exception, so this
	 * method never returns a partial Overlay.
	 */
	fun parseOverlay(bs: ByteArray, i: Int): Overlay {
		try {
			val oc = oc5.I(bs)
			val qu = ((this.secondary as LocalSerializer).b as RemoteSerializer).s(oc)
			return Overlay(i, qu)
		} catch (d: d12) {
			Assert.m("Overlay failed to parse: %s", d)
			throw NullPointerException()
		}
	}

	/**
	 * Counts each row before calling ig, so the returned count includes a row whose callback
	 * threw; in that case the cursor is closed and the error propagates instead of the count.
	 */
	fun forEachRow(ig: ig0): Int {
		val cursor = runQuery()
		var i = 0
		try {
			while (cursor.moveToNext()) {
				i++
				ig.accept(cursor)
			}
		} catch (th: Throwable) {
			try {
				cursor.close()
			} catch (th2: Throwable) {
				th.addSuppressed(th2)
			}
			throw th
		}
		cursor.close()
		return i
	}

	/**
	 * Expects the SQL text in secondary and the database in primary. When arguments were set, the
	 * zj1 in tertiary is passed as the cursor factory; otherwise the query runs with no bound
	 * arguments.
	 */
	fun runQuery(): Cursor {
		val c = this.secondary as String
		val d = this.tertiary as zj1?
		val b = this.primary as SQLiteDatabase
		if (d != null) {
			return b.rawQueryWithFactory(d, c, null, "")
		}
		return b.rawQuery(c, null)
	}

	/**
	 * Must be called before runQuery for any SQL with placeholders. A second call replaces the
	 * earlier arguments instead of adding to them.
	 */
	fun setQueryArgs(vararg objArr: kotlin.Any?) {
		this.tertiary = zj1(objArr, 1.toByte())
	}

	/**
	 * After this call the TypedArray must not be read again, so the drawable, color and font
	 * getters stop working on this instance.
	 */
	fun recycleArray() {
		(this.secondary as TypedArray).recycle()
	}

	/**
	 * Removes the listener in tertiary from the list stored under key c. The list is written back
	 * through n only while it still has entries; when it becomes empty, nothing is written back.
	 */
	fun removeListener() {
		val b = this.primary as bu2
		val c = this.secondary as String
		val list = b.l(c) as MutableList<kotlin.Any?>?
		list?.remove(this.tertiary as lk1)
		if (list != null && !list.isEmpty()) {
			b.n(c, list)
		}
	}

	/**
	 * Builds the transport context from b with DEFAULT priority, names the event
	 * FCM_CLIENT_EVENT_LOGGING, and takes its two time fields from the runtime's d.a and d.b.
	 * vt1.a is encoded into memory through yj3.a, and the finished event is submitted through
	 * c2.b.execute.
	 */
	fun logEvent(vt1: vt) {
		val tg1 = tg4(6.toByte())
		val d = this.tertiary as TransportRuntime
		val b = this.primary as TransportContext
		val c = this.secondary as Encoding
		val c2 = d.c
		val xn1 = TransportContext.a()
		xn1.Z(b.a)
		xn1.d = Priority.DEFAULT
		xn1.c = b.b
		val uu1 = xn1.t()
		val jm1 = EventInternalBuilder()
		jm1.f = HashMap()
		jm1.d = d.a.f()
		jm1.e = d.b.f()
		jm1.a = "FCM_CLIENT_EVENT_LOGGING"
		val a = vt1.a
		val a1 = yj3.a
		val stream = ByteArrayOutputStream()
		try {
			a1.t(a, stream)
		} catch (e: IOException) {
			// an in-memory stream does not fail
		}
		val bs = stream.toByteArray()
		jm1.c = EncodedPayload(c, bs)
		jm1.b = null
		val event = jm1.k()
		c2.b.execute(mh(c2, uu1, tg1, event))
	}

	override fun toString(): String {
		when (this.type.toInt()) {
			// Only non-null parts are printed; a request with only a uri prints
			// "NavDeepLinkRequest{ uri=... }".
			2 -> {
				val str = this.tertiary as String?
				val str2 = this.secondary as String?
				val stringBuilder = StringBuilder("NavDeepLinkRequest{")
				val uri = this.primary as Uri?
				if (uri != null) {
					stringBuilder.append(" uri=").append(uri.toString())
				}
				if (str2 != null) {
					stringBuilder.append(" action=").append(str2)
				}
				if (str != null) {
					stringBuilder.append(" mimetype=").append(str)
				}
				stringBuilder.append(" }")
				return stringBuilder.toString()
			}
			else -> return super.toString()
		}
	}

	/**
	 * Returns a drawable only when the attribute holds a non-zero resource id, looked up while
	 * holding the manager's lock. Unlike getDrawable, it has no fallback to the TypedArray and
	 * returns null otherwise.
	 */
	fun getCachedDrawable(i: Int): Drawable? {
		val c = this.secondary as TypedArray
		if (c.hasValue(i)) {
			val resourceId = c.getResourceId(i, 0)
			if (resourceId != 0) {
				val km1 = AppCompatDrawableManager.a()
				val b = this.primary as Context
				return synchronized(km1) {
					km1.a.e(b, resourceId, true)
				}
			}
		}
		return null
	}

	/**
	 * Falls back to the TypedArray's own value when the attribute is absent, its resource id is 0,
	 * or ud.H returns null.
	 */
	fun getColorStateList(i: Int): ColorStateList? {
		val c = this.secondary as TypedArray
		if (c.hasValue(i)) {
			val resourceId = c.getResourceId(i, 0)
			if (resourceId != 0) {
				val v = ud.H(this.primary as Context, resourceId)
				if (v != null) {
					return v
				}
			}
		}
		return c.getColorStateList(i)
	}

	/**
	 * Drives a chain of auth requests keyed by type. The default branch posts verifyAssertion with
	 * a callback of type 28, and type 28 hands the response to mk4.m. Type 27 posts
	 * verifyPhoneNumber with a callback of type 26. Types 25 and 26 build a Bearer token and
	 * finish through mk4.t with "password" or "phone". The callbacks keep the parent wrapper in
	 * tertiary, which is how they reach its mk4.
	 */
	override fun p(xl: xl5) {
		when (this.type.toInt()) {
			25 -> {
				val cp = xl as VerifyPasswordResponse
				val jo = jo5(cp.b, cp.a, cp.c, "Bearer")
				(this.tertiary as mk4).t(jo, null, "password", false, null, this.primary as dl5, this)
				return
			}
			26 -> {
				val fragment = this.primary as dl5
				val response = xl as VerifyPhoneNumberResponse
				// A non-empty response.e ends the flow with status 17025 and a PhoneAuthCredential
				// instead of a token.
				if (!TextUtils.isEmpty(response.e)) {
					val status = Status(17025, null, null)
					fragment.k(status, PhoneAuthCredential(null, null, response.f, response.e, true))
				} else {
					val jo = jo5(response.b, response.a, response.c, "Bearer")
					((this.tertiary as ObfuscatedWrapper).tertiary as mk4).t(jo, null, "phone", response.d, null, fragment,
							this.secondary as ObfuscatedWrapper)
				}
				return
			}
			27 -> {
				val jo = xl as jo5
				val request = this.primary as VerifyPhoneNumberRequest
				request.e = jo.b
				val api = (this.tertiary as mk4).a as am5
				val callback = ObfuscatedWrapper(this, this.secondary as dl5, this, 26.toByte(), false)
				val a1 = api.a
				y73.postJson(a1.r("/verifyPhoneNumber", api.f), request, callback, VerifyPhoneNumberResponse(), a1.b as AuthBackendExecutor)
				return
			}
			28 -> {
				mk4.m((this.tertiary as ObfuscatedWrapper).tertiary as mk4, xl as VerifyAssertionResponse, this.primary as dl5, this)
				return
			}
			else -> {
				val jo = xl as jo5
				val request = this.primary as VerifyAssertionRequest
				request.C = true
				val b1 = jo.b
				o83.g(b1)
				request.b = b1
				val api = (this.tertiary as mk4).a as am5
				val callback = ObfuscatedWrapper(this, this.secondary as dl5, this, 28.toByte(), false)
				val a1 = api.a
				y73.postJson(a1.r("/verifyAssertion", api.f), request, callback, VerifyAssertionResponse(), a1.b as AuthBackendExecutor)
				return
			}
		}
	}

	/**
	 * A non-zero resource id is resolved through s44.M; otherwise, including when the attribute is
	 * absent, the TypedArray's own drawable is returned.
	 */
	fun getDrawable(i: Int): Drawable? {
		val a = this.secondary as TypedArray
		if (a.hasValue(i)) {
			val resourceId = a.getResourceId(i, 0)
			if (resourceId != 0) {
				return s44.M((this.primary as Context), resourceId)
			}
		}
		return a.getDrawable(i)
	}

	/**
	 * tertiary caches a TypedValue that is created on first use and reused by later calls. A
	 * restricted context returns null without calling fn1. A path outside res/ reports fn1.a(-3).
	 * A cache hit posts the typeface to fn1 on the main looper. An .xml resource is parsed as a
	 * font family and delegated to TypefaceCompat.a. Any other file is loaded, cached and posted.
	 */
	fun loadFont(i: Int, i1: Int, fn1: FontCallback): Typeface? {
		val resourceId = (this.secondary as TypedArray).getResourceId(i, 0)
		var b: Typeface? = null
		if (resourceId != 0) {
			var typedValue = this.tertiary as TypedValue?
			if (typedValue == null) {
				typedValue = TypedValue()
				this.tertiary = typedValue
			}
			val b2 = this.primary as Context
			if (b2.isRestricted) {
				return null
			}
			val resources = b2.resources
			resources.getValue(resourceId, typedValue, true)
			val charSequence = typedValue.string
			if (charSequence == null) {
				throw Resources.NotFoundException("Resource \"" + resources.getResourceName(resourceId) + "\" (" + Integer.toHexString(
					resourceId
				) + ") is not a Font: " + typedValue
				)
			}
			val charSequence2 = charSequence.toString()
			if (!charSequence2.startsWith("res/")) {
				fn1.a(-3)
			} else {
				val assetCookie = typedValue.assetCookie
				val cache = TypefaceCompat.b
				b = cache.c(TypefaceCompat.b(resources, resourceId, charSequence2, assetCookie, i1)) as Typeface?
				if (b != null) {
					Handler(Looper.getMainLooper()).post(e2(fn1, b, 27.toByte()))
				} else {
					try {
						if (charSequence2.lowercase(Locale.getDefault()).endsWith(".xml")) {
							val s = qn1.s(resources.getXml(resourceId), resources)
							if (s == null) {
								Log.e("ResourcesCompat", "Failed to find font-family tag")
								fn1.a(-3)
								return b
							}
							return TypefaceCompat.a(b2, s, resources, resourceId, charSequence2, typedValue.assetCookie, i1, fn1, true)
						}
						val assetCookie1 = typedValue.assetCookie
						val typeface = TypefaceCompat.a.v(b2, resources, resourceId, charSequence2)
						if (typeface != null) {
							cache.d(TypefaceCompat.b(resources, resourceId, charSequence2, assetCookie1, i1), typeface)
						}
						if (typeface != null) {
							Handler(Looper.getMainLooper()).post(e2(fn1, typeface, 27.toByte()))
						} else {
							fn1.a(-3)
						}
						return typeface
					} catch (e: XmlPullParserException) {
						Log.e("ResourcesCompat", "Failed to parse xml resource $charSequence2", e);
					} catch (e: IOException) {
						Log.e("ResourcesCompat", "Failed to read xml resource $charSequence2", e);
					}
					// Reached only after an XML parse or read error; the error is logged, fn1 is
					// told of the failure, and null is returned.
					fn1.a(-3)
				}
			}
		}
		return b
	}

	/**
	 * Reads layoutInfo, so it throws when secondary was never set.
	 */
	fun hasItems(): Boolean {
		return !layoutInfo.a.isEmpty()
	}

	/**
	 * Types 26 and 28 forward the message to their parent wrapper in secondary, and type 25
	 * forwards it to the builder. Type 27 and the other types turn it into a status with s43.o and
	 * pass that to the dl5, so an error climbs to the wrapper that holds the listener.
	 */
	override fun zza(s: String) {
		when (this.type.toInt()) {
			25 -> {
				(this.secondary as EventInternalBuilder).zza(s)
			}
			26 -> {
				(this.secondary as ObfuscatedWrapper).zza(s)
			}
			27 -> {
				val status = s43.o(s)
				(this.secondary as dl5).a(status)
			}
			28 -> {
				(this.secondary as ObfuscatedWrapper).zza(s)
			}
			else -> {
				val status = s43.o(s)
				(this.secondary as dl5).a(status)
			}
		}
	}

	/**
	 * Invokes the n61 stored by the type 5 constructor; lastVisibleIndex uses the result minus one
	 * as its upper clamp.
	 */
	fun getIntValue(): Int {
		return ((this.primary as n61).invoke() as Number).toInt()
	}

	/**
	 * Adds layoutInfo.h to the last item's index and clamps the sum, in Long, to getIntValue() -
	 * 1. With index 9, h = 2 and a value of 10: 11 is above 9, so 9 is returned. The result is -1
	 * when there are no items.
	 */
	val lastVisibleIndex: Int
		get() {
			if (layoutInfo.a.isEmpty()) {
				return -1
			}
			val l = (w90.B0(layoutInfo.a) as LazyListItemInfo).a.toLong() + layoutInfo.h
			val l2 = getIntValue() - 1L
			return (if (l > l2) l2 else l).toInt()
		}

	/**
	 * secondary must be set before any layout metric is read; if it is null, u02.c0 is called and
	 * a NullPointerException follows.
	 */
	val layoutInfo: LazyListLayoutInfo
		get() {
			val c = this.secondary as LazyListLayoutInfo?
			if (c == null) {
				u02.c0("layoutInfo")
				throw NullPointerException()
			}
			return c
		}

	/**
	 * With last item j = 400, b = 20, c = 30 and g = 500, this gives |−50| = 50; it is 0 when
	 * there are no items.
	 */
	fun getOverscroll(): Int {
		if (layoutInfo.a.isEmpty()) {
			return 0
		}
		return Math.abs(
						(w90.B0(layoutInfo.a) as LazyListItemInfo).j +
										layoutInfo.b +
										layoutInfo.c -
										layoutInfo.g
		)
	}

	/**
	 * Looks the method up by the name in secondary and the parameter types in tertiary. When
	 * primary holds a return type, a method whose return type is not assignable to it counts as
	 * not found.
	 */
	private fun findMethodFor(cls: Class<*>): Method? {
		val method: Method? = findMethod(
			cls,
			this.secondary as String?,
			this.tertiary as Array<Class<*>>?)
		if (method != null) {
			val returnType = this.primary as Class<*>?
			if (returnType != null && !returnType.isAssignableFrom(method.returnType)) {
				return null
			}
		}
		return method
	}

	/**
	 * A missing method or an inaccessible one becomes an AssertionError. An
	 * InvocationTargetException from the call itself propagates unchanged.
	 */
	@Throws(InvocationTargetException::class)
	fun invokeMethod(obj: Any, vararg objArr: Any?): Any? {
		val findMethodFor = findMethodFor(obj.javaClass)
				?: throw java.lang.AssertionError("Method " + (this.secondary as String?) + " not supported for object " + obj)
		return try {
			findMethodFor.invoke(obj, *objArr)
		} catch (e: IllegalAccessException) {
			val assertionError = java.lang.AssertionError(
					StringBuilder().append("Unexpectedly could not call: ")
							.append(findMethodFor).toString())
			assertionError.initCause(e)
			throw assertionError
		}
	}

	/**
	 * Unchecked exceptions from the target are rethrown as they are; checked exceptions and Errors
	 * from it are wrapped in an AssertionError with the original as cause.
	 */
	fun invokeOrThrow(obj: Any, vararg objArr: Any?): Any? {
		return try {
			invokeMethod(obj, *objArr)
		} catch (e: InvocationTargetException) {
			val cause = e.targetException
			if (cause is RuntimeException) {
				throw cause
			}
			val assertionError = java.lang.AssertionError("Unexpected exception")
			assertionError.initCause(cause)
			throw assertionError
		}
	}

	/**
	 * Unlike invokeMethod, a missing or inaccessible method is a silent no-op. Exceptions thrown
	 * by the target are unwrapped as in invokeOrThrow.
	 */
	fun invokeVoidMethod(obj: Any, vararg objArr: Any?) {
		try {
			val findMethodFor = findMethodFor(obj.javaClass)
			if (findMethodFor == null) {
				return
			}
			try {
				findMethodFor.invoke(obj, *objArr)
			} catch (e: IllegalAccessException) {
				// an inaccessible method is skipped
			}
		} catch (e: InvocationTargetException) {
			val cause = e.targetException
			if (cause is RuntimeException) {
				throw cause
			}
			val assertionError = java.lang.AssertionError("Unexpected exception")
			assertionError.initCause(cause)
			throw assertionError
		}
	}

	// Thread-keyed value: the main key keeps it in a plain field, other keys in the shared table.
	fun getValue2(): kotlin.Any? {
		// The main-thread key reads the plain tertiary field without locking. Other keys read the
		// current map snapshot from the AtomicReference, also without locking, where a.a returns
		// the slot index or a negative value when absent.
		val c = sb3.c()
		if (c == MainThreadId.a) {
			return this.tertiary
		}
		val jt = (this.primary as AtomicReference<SnapshotThreadMap>).get()
		val a = jt.a(c)
		if (a >= 0) {
			return jt.c[a]
		}
		return null
	}

	/**
	 * The main-thread key writes tertiary directly. Other keys write while holding the secondary
	 * lock: an existing slot is overwritten in place, and a new key installs the map that jt.b
	 * returns, so a lock-free reader sees either the old map or the new one.
	 */
	fun setValue2(d: kotlin.Any?) {
		val c = sb3.c()
		if (c == MainThreadId.a) {
			this.tertiary = d
			return
		}
		synchronized(this.secondary!!) {
			val jt = (this.primary as AtomicReference<SnapshotThreadMap>).get()
			val a = jt.a(c)
			if (a >= 0) {
				jt.c[a] = d
				return
			}
			(this.primary as AtomicReference<SnapshotThreadMap>).set(jt.b(d, c))
		}
	}

	/**
	 * Returns true whenever primary's value differs from tertiary. When they are equal, the result
	 * is that of the parent in secondary, checked recursively, and false when there is no parent.
	 */
	val isDone: Boolean
		get() {
			if ((this.primary as fg4<*>).value == this.tertiary) {
				val parent = this.secondary as ObfuscatedWrapper?
				if (parent == null || !parent.isDone) {
					return false
				}
			}
			return true
		}

	/**
	 * With first item j = -30 and f = 10, i is -40 and 40 is returned; any positive i yields 0.
	 */
	val startOffset: Int
		get() {
			if (layoutInfo.a.isEmpty()) {
				return 0
			}
			val i = (w90.u0(layoutInfo.a) as LazyListItemInfo).j + -layoutInfo.f
			return Math.abs(if (i > 0) 0 else i)
		}

	/**
	 * With first index 5 and h = 2, this returns 3; a negative difference is floored at 0, and an
	 * empty list gives -1.
	 */
	val pageOffset: Int
		get() {
			if (layoutInfo.a.isEmpty()) {
				return -1
			}
			val l = (w90.u0(layoutInfo.a) as LazyListItemInfo).a.toLong() - layoutInfo.h
			if (l < 0) {
				return 0
			}
			return l.toInt()
		}

	/**
	 * Formats the absolute value and then adds a prefix and str2. PLUS gives "+"; MINUS and null
	 * give an empty prefix. Any other mode goes to eb1.b() and returns null. For example, PLUS
	 * with 12.5 and a two-digit currency gives "+" + str2 + "12.50".
	 */
	fun formatSigned(bigDecimal: BigDecimal, str: String, str2: String, z: Boolean, formattedIr: SignMode?): String? {
		val abs = bigDecimal.abs()
		val formatAmount = formatAmount(abs, str, z)
		val str3: String = when (formattedIr) {
			null -> if (bigDecimal.signum() >= 0) "" else ""
			SignMode.PLUS -> "+"
			SignMode.MINUS -> ""
			else -> {
				eb1.b()
				return null
			}
		}
		return str3 + str2 + formatAmount
	}

	/**
	 * Eight-digit mode applies when z is set or the currency is high precision. The value is
	 * rounded HALF_UP before formatting: 1234.567 gives "1 234.57" in two-digit mode, and 1.5
	 * gives "1.50" in eight-digit mode because of the two-digit minimum. The shared DecimalFormat
	 * is not thread-safe, hence the lock.
	 */
	fun formatAmount(bigDecimal: BigDecimal, str: String, z: Boolean): String {
		val z2 = z || Currencies.isHighPrecision(str)
		val decimalFormat = if (z2) this.tertiary as DecimalFormat else this.secondary as DecimalFormat
		val scale = bigDecimal.setScale(if (z2) 8 else 2, RoundingMode.HALF_UP)
		val format = synchronized(decimalFormat) {
			decimalFormat.format(scale.abs())
		}
		if (scale.signum() < 0) {
			return "" + format
		}
		return format
	}

	/**
	 * Appends the currency after one space, so 1234.567 with str2 "EUR" gives "1 234.57 EUR".
	 */
	fun formatCurrency(bigDecimal: BigDecimal, str: String, str2: String, z: Boolean): String {
		return formatAmount(bigDecimal, str, z) + " " + str2
	}

	/**
	 * Loads the stored cursor, discards it when its fetch time is out of range, fetches every
	 * entity type since its position, merges the remote changes with local pending changes and
	 * snapshots into one ChangeSet together with a new cursor string, and returns how many remote
	 * changes were fetched.
	 */
	suspend fun pull(a: String): Int {
		val c = this.secondary as ProfileRequest
		val u = ((this.tertiary as lk1).invoke() as Number).toLong()
		val s1 = ud.R(fx(a, 26.toByte()), c.dao.db, true, false) as String?
		var cursor: SyncCursor? = null
		if (s1 != null && s1.length != 0) {
			// Two stored forms are read. The first is a bare position given as seconds and nanos.
			// The second is the field list this method writes at its end, for example
			// "v2;fetched=1000;pos=1000:5", which yields fetchedAt 1,000,000 ms and position 1000
			// s, 5 ns.
			if (!bi4.Y(s1, "", false)) {
				val list = uh4.u0(s1, charArrayOf(), 6)
				var position: SyncPosition? = null
				if (list.size == 2) {
					val l1 = bi4.a0(10, list[0] as String)
					if (l1 != null) {
						val integer = bi4.Z(list[1] as String)
						if (integer != null) {
							position = SyncPosition(integer, l1)
						}
					}
				}
				cursor = SyncCursor(position, -4611686018427387904L)
			} else {
				var number: Long? = null
				var position: SyncPosition? = null
				for (s2 in w90.r0(uh4.u0(s1, charArrayOf(), 6)) as List<String>) {
					if (bi4.Y(s2, "pos=", false)) {
						val list = uh4.u0(uh4.q0(s2, "pos="), charArrayOf(), 6)
						position = null
						if (list.size == 2) {
							val l1 = bi4.a0(10, list[0] as String)
							if (l1 != null) {
								val integer = bi4.Z(list[1] as String)
								if (integer != null) {
									position = SyncPosition(integer, l1)
								}
							}
						}
					}
					if (bi4.Y(s2, "fetched=", false)) {
						val l1 = bi4.a0(10, uh4.q0(s2, "fetched="))
						number = if (l1 != null) l1 * 1000L else null
					}
				}
				// Without a fetched= field there is no cursor, even if pos= parsed.
				cursor = if (number != null) SyncCursor(position, number) else null
			}
		}
		if (cursor != null) {
			val age = u - cursor.fetchedAt
			// a cursor older than 80 days or more than a day ahead is dropped
			if (age >= 6912000000L || age <= -86400000L) {
				cursor = null
			}
		}
		val b = cursor?.position
		// When no usable position remains, every entity is fetched and treated as a full resync.
		val fullResync = b == null

		val fetched = ArrayList<Any?>()
		for (entityType in EntityType.entries) {
			val o = (this.primary as BudgetRecordRemote).fetchChanges(a, entityType, b)
			fetched.addAll(o as Iterable<Any?>)
		}
		val c3: List<Any?> = fetched
		val positions = ArrayList<SyncPosition>()
		for (item in c3) {
			val g = (item as RemoteChange).position
			if (g != null) {
				positions.add(g)
			}
		}
		// The new position comes from w90.D0 over the fetched positions plus the previous one, and
		// is saved as pos= in the new cursor.
		val d = w90.D0(w90.G0(positions, if (b != null) listOf(b) else emptyList())) as SyncPosition?
		val f = c.getPendingChanges(a) as List<PendingChange>
		val map = c.getSnapshots(a) as Map<EntityKey, Snapshot>

		val map1 = f.associateBy { it.key }
		val map2 = LinkedHashMap<EntityKey, PendingChange>()
		val set = LinkedHashSet<EntityKey>()
		val map3 = LinkedHashMap<EntityKey, Snapshot>()
		val set1 = LinkedHashSet<EntityKey>()
		val map4 = HashMap<String, String?>()
		val transactions = EntityType.TRANSACTIONS
		val categories = EntityType.CATEGORIES
		for (item in c3) {
			val nq = item as RemoteChange
			val a1 = nq.key
			val b2 = nq.data
			val a2 = a1.type
			val ef = map[a1]
			val rg = map1[a1]
			if (nq.deleted) {
				// A remote deletion removes both the pending change and the snapshot, but only
				// when a snapshot exists and the entity is not a category.
				if (a2 != categories && ef != null) {
					set.add(a1)
					set1.add(a1)
				}
			} else {
				val f1 = nq.createdBy
				if (f1 != null && a2 == transactions) {
					map4[a1.id] = f1
				}
				val ef1 = Snapshot(a1, b2, nq.rev, nq.createdBy, nq.updatedAt)
				// An unchanged snapshot (same rev and data) needs no action. Otherwise the
				// snapshot is refreshed in every case, and the pending change depends on the local
				// state: no local edit leaves none; a local delete is kept; a local edit that
				// equals the old snapshot takes the remote data; a real local edit is merged; and
				// a brand-new remote entity becomes pending with its remote data.
				if (ef == null || ef.version != nq.rev || ef.data != b2) {
					if (rg == null && ef != null) {
						map3[a1] = ef1
					} else if (rg != null && rg.deleted && ef != null) {
						map3[a1] = ef1
					} else {
						if (rg != null && !rg.deleted) {
							if (ef != null && rg.data == ef.data) {
								map2[a1] = PendingChange(a1, b2, nq.updatedAt, false)
								map3[a1] = ef1
								continue
							}
							// local edits are rebased onto the remote version
							val rm = DataMerger.merge(ef?.data, rg.data, rg.updatedAt, b2, nq.updatedAt)
							val a3 = rm.data
							// The merged result is queued only when it differs from the local
							// edit, so a merge that keeps the local data adds no write.
							if (!a3.equals(rg.data)) {
								map2[a1] = PendingChange(a1, a3, rm.updatedAt, false)
							}
							map3[a1] = ef1
							continue
						}
						map2[a1] = PendingChange(a1, b2, nq.updatedAt, false)
						map3[a1] = ef1
					}
				}
			}
		}

		// set4 combines, through PagerKt.k, the ids of non-deleted pending categories with the
		// categories already queued by this pull.
		val pendingCategories = f.filter { it.key.type == categories && !it.deleted }
		val set2 = HashSet<Any?>()
		for (rg in pendingCategories) {
			set2.add(rg.key.id)
		}
		val list2 = map2.keys.filter { it.type == categories }.map { it.id }
		val set4 = PagerKt.k(set2, list2)
		val list3 = c3.filter { (it as RemoteChange).key.type == transactions && !it.deleted }
		val list4 = ArrayList<String>()
		for (o in list3) {
			val categoryId = (o as RemoteChange).data.get("categoryId") as String?
			if (categoryId != null) {
				list4.add(categoryId)
			}
		}
		// categories referenced by changed transactions are queued as well
		for (categoryId in list4) {
			// A category that a changed transaction refers to is queued from its new snapshot if
			// this pull refreshed it, else from the stored one; if neither exists, it is skipped.
			if (!set4.contains(categoryId)) {
				val vn = EntityKey(categories, categoryId)
				val ef = map3[vn] ?: map[vn] ?: continue
				map2[vn] = PendingChange(vn, ef.data, ef.updatedAt, false)
			}
		}
		if (fullResync) {
			// without a cursor, local entities missing remotely are removed
			val set5 = HashSet<EntityKey>()
			// Removing local entities that are missing remotely drops categories only from
			// snapshots; their pending changes are left in place.
			for (item in c3) {
				set5.add((item as RemoteChange).key)
			}
			for (vn in map.keys) {
				if (!set5.contains(vn)) {
					set1.add(vn)
					if (vn.type != categories) {
						set.add(vn)
					}
				}
			}
		}
		// Keys being removed are filtered out of the upsert lists, so a removal wins over an
		// update for the same key.
		val list5 = map2.values.filter { !set.contains(it.key) }
		val list6 = w90.R0(set)
		val list7 = map3.values.filter { !set1.contains(it.key) }
		val list8 = w90.R0(set1)
		// The time is stored in whole seconds: u = 5,000,999 ms writes fetched=5000. pos= is
		// appended only when a position exists.
		val builder = StringBuilder("v2;fetched=")
		builder.append(Math.floorDiv(u, 1000L))
		if (d != null) {
			builder.append(";pos=")
			builder.append("${d.seconds}:${d.nanos}")
		}
		val ng = ChangeSet(list5, list6, list7, list8, map4, builder.toString())
		c.applyChanges(a, ng)
		return c3.size
	}

	/**
	 * Always pulls first. When y is set, it pushes pending changes in rounds; each chunk's results
	 * are applied locally before the next chunk is sent. It returns the pulled count, the pushed
	 * count, the conflict count and the number of changes still pending.
	 */
	suspend fun sync(a: String, b: String, y: Boolean): SyncResult? {
		val c = this.secondary as ProfileRequest
		val pulled = pull(a)
		var pushed = 0
		var conflicts = 0
		if (y) {
			// up to five rounds; another round follows only one that met conflicts
			var attempt = 0
			// Example: a first round with 3 conflicts triggers a second; a second round with none
			// stops the loop, and a round that finds nothing pending stops it earlier.
			while (attempt < 5) {
				val d3 = c.getPendingChanges(a) as List<PendingChange>
				val snapshots = c.getSnapshots(a) as Map<EntityKey, Snapshot>
				val list = PendingChanges.collect(d3, snapshots)
				if (list.isEmpty()) {
					break
				}
				var roundConflicts = 0
				// w90.W0(list, 100, 100) splits the changes into chunks that pushChanges receives
				// one at a time; pending changes and snapshots are reloaded after each push so the
				// merge sees the latest local state.
				for (chunk in w90.W0(list, 100, 100) as List<List<Any?>>) {
					val results = (this.primary as BudgetRecordRemote).pushChanges(a, b, chunk) as List<PushResult>
					val x = c.getPendingChanges(a) as List<PendingChange>
					val map = c.getSnapshots(a) as Map<EntityKey, Snapshot>
					val map1 = x.associateBy { it.key }
					val rebased = ArrayList<PendingChange>()
					val removedPending = ArrayList<EntityKey>()
					val updatedSnapshots = ArrayList<Snapshot>()
					val removedSnapshots = ArrayList<EntityKey>()
					val map2 = HashMap<String, String?>()
					for (rl in results) {
						when (rl) {
							is PushApplied -> {
								// An applied push refreshes the snapshot; for transactions its tag
								// is also recorded by id in map2.
								val d5 = rl.tag
								updatedSnapshots.add(Snapshot(rl.key, rl.data, rl.version, d5, rl.updatedAt))
								val a5 = rl.key
								if (a5.type == EntityType.TRANSACTIONS) {
									map2[a5.id] = d5
								}
							}
							is PushDeleted -> {
								removedSnapshots.add(rl.key)
							}
							is PushRejected -> {
								// A rejected change loses its snapshot, and its pending change is
								// dropped unless it is a category.
								val a5 = rl.key
								removedSnapshots.add(a5)
								if (a5.type != EntityType.CATEGORIES) {
									removedPending.add(a5)
								}
							}
							is PushConflict -> {
								val a5 = rl.key
								val b3 = rl.remote
								val b4 = b3.data
								val rg = map1[a5]
								updatedSnapshots.add(Snapshot(b3.key, b4, b3.rev, b3.createdBy, b3.updatedAt))
								// On a conflict the remote version becomes the snapshot, and a
								// live local edit is merged onto it and queued again for the next
								// round.
								if (rg != null && !rg.deleted) {
									val ef = map[a5]
									val rm = DataMerger.merge(ef?.data, rg.data, rg.updatedAt, b4, b3.updatedAt)
									rebased.add(PendingChange(rl.key, rm.data, rm.updatedAt, false))
								}
							}
							else -> {
								// An unrecognized result ends the whole sync with null after
								// eb1.b(); changes from earlier chunks have already been applied.
								eb1.b()
								return null
							}
						}
					}
					val ng = ChangeSet(rebased, removedPending, updatedSnapshots, removedSnapshots, map2, null)
					c.applyChanges(a, ng)
					// Applied, deleted and rejected results all count as pushed; only conflicts
					// are counted separately.
					pushed += results.count { it !is PushConflict }
					roundConflicts += results.count { it is PushConflict }
				}
				conflicts += roundConflicts
				if (roundConflicts == 0) {
					break
				}
				attempt++
			}
		}
		val d = c.getPendingChanges(a) as List<PendingChange>
		val map = c.getSnapshots(a) as Map<EntityKey, Snapshot>
		val size = PendingChanges.collect(d, map).size
		return SyncResult(pulled, pushed, conflicts, size)
	}
}
