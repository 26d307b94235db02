package unnamed

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import java.math.BigDecimal
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

// The types StateMachineLambda's merged blocks cast their receivers and arguments to, under the
// names the blocks use.

/** A state flow's value read the way the compiled bodies read it. */
fun <T> StateFlow<T>.getValue(): T = value

/** A compiled suspend block with no parameters: invoke(continuation). */
typealias SuspendAction = Function1<Any?, Any?>

/** Plain callbacks a feature gate or cleanup runs. */
typealias CategoryAction = () -> Unit
typealias BaseCurrencyAction = () -> Unit
typealias WalletCurrencyAction = () -> Unit
typealias CleanupAction = () -> Unit

// Block 0: the interval setting picked.

/** Where a settings change was made. */
enum class ChangeSource { PICKER }

/** A setting written through SettingsWriter. */
enum class SettingKind { INTERVAL }

/** An interval the picker offers. */
interface IntervalOption

interface SettingsWriter {
    fun updateSetting(kind: SettingKind, flags: Int, option: IntervalOption, completion: Continuation<*>): Any?
}

interface IntervalPickerModel {
    val settings: SettingsWriter

    fun recordChange(kind: SettingKind, source: ChangeSource)
}

// Block 1: an import from a document Uri.

interface Importer {
    fun importFrom(uri: Uri, completion: Continuation<*>): Any?
}

interface ImportScreenModel {
    val importer: Importer
}

// Blocks 2 and 13: a flow's values handed on.

typealias ValueStream = Flow<*>
typealias StateStream = StateFlow<*>
typealias StateReceiver = FlowCollector<Any?>
typealias EventHandler = FlowCollector<Any?>
typealias Collector = FlowCollector<Any?>

/** Hands each value to target: kind 5 a state receiver, kind 6 an event handler. */
class CollectorLambda(private val target: FlowCollector<Any?>, private val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target.emit(value)
    }
}

/** What owns a stream of events (block 13). */
interface EventHost {
    val events: SharedFlow<Any?>
}

// Blocks 3 and 12: scrolling and flinging (Compose's ScrollableState and ScrollingLogic).

interface ScrollLogic {
    /** Runs block (a ScrollScope block) holding the scroll with priority. */
    fun scroll(priority: InputPriority, block: Function2<Any?, Any?, Any?>, completion: Continuation<*>): Any?

    /** Flings with the packed velocity (x high, y low); the flag is whether it is a nested fling. */
    fun fling(velocity: Long, nested: Boolean, completion: Continuation<*>): Any?
}

/** A scrollable node (blocks 3 and 12): its scrolling logic. */
interface ScrollNode {
    val scrollController: ScrollLogic
}

/** A fling asked for: its packed velocity and whether the direction is reversed. */
interface FlingRequest {
    val velocity: Long
    val reversed: Boolean
}

/** Packed two-float vectors (Offset, Velocity): x in the high 32 bits, y in the low. */
object VectorMath {
    @JvmStatic
    fun scale(factor: Float, packed: Long): Long {
        val x = java.lang.Float.intBitsToFloat((packed ushr 32).toInt()) * factor
        val y = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt()) * factor
        return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)
    }
}

// Block 4: a job kept while a deferred value is awaited.

/** The background job block 4 launches: it runs until it is cancelled. */
class BackgroundLambda(arity: Int, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        callSuspending(completion as Continuation<*>) { awaitCancellation() }
}

/** The receiver block 5 runs its block on. */
typealias BlockReceiver = CoroutineScope

// Block 6: the records search results loaded.

// Block 8: a Firestore query's snapshots as a flow.

typealias SnapshotSource = Query
typealias EmitterScope = ProducerScope<Any?>

/** Firestore's listen options: all false is the default listen. */
class ListenerSettings {
    @JvmField var includeMetadataChanges = false
    @JvmField var includeQueryChanges = false
    @JvmField var waitForSync = false
}

/** Where snapshot callbacks run: the main thread, as Firestore's default. */
object CallbackExecutors {
    @JvmField
    val DEFAULT: Executor = Executor { Handler(Looper.getMainLooper()).post(it) }
}

fun Query.addListener(executor: Executor, settings: ListenerSettings, listener: EventListener<QuerySnapshot>): ListenerRegistration =
    addSnapshotListener(executor, listener)

/** Sends each snapshot into the scope; an error closes it. */
class SnapshotEmitter(private val scope: ProducerScope<Any?>?, private val kind: Byte) : EventListener<QuerySnapshot> {
    override fun onEvent(value: QuerySnapshot?, error: FirebaseFirestoreException?) {
        if (error != null) {
            scope?.close(error)
        } else if (value != null) {
            scope?.trySend(value)
        }
    }
}

/** Removes the listener when the flow closes. */
class CloseLambda(private val registration: ListenerRegistration, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        registration.remove()
    }
}

// Block 10: a host's event bus collected in a scope.

interface EventBus {
    val flow: SharedFlow<Any?>
}

interface HostViewModel {
    val eventBus: EventBus

    /** Handles one event of the bus; scope is the collecting scope. */
    fun onEvent(event: Any?, scope: CoroutineScope?)
}

/** Kind 4: each event of the host's bus goes to the host. */
@Suppress("UNUSED_PARAMETER")
fun EventCollectorLambda(host: HostViewModel, scope: CoroutineScope?, kind: Byte): FlowCollector<Any?> =
    FlowCollector { event -> host.onEvent(event, scope) }

// Blocks 14, 16 and the last: premium gates.

interface CategoryScreenModel {
    val featureGate: FeatureGate
}

interface WalletScreenModel {
    val featureGate: FeatureGate
}

// Block 15: the selected budget and whether it is confirmed, in the settings store.

typealias MutablePrefs = androidx.datastore.preferences.core.MutablePreferences

object PrefKeys {
    @JvmField val SELECTED_VALUE = SettingsKeys.selectedId
    @JvmField val ENABLED = SettingsKeys.confirmed
}

// Block 17: the theme stored, then recorded.

typealias ThemeChangedEvent = ThemeChangeEvent

fun PreferencesSource.setTheme(theme: ThemeOption, completion: Continuation<*>): Any? =
    callSuspending(completion) { setTheme(theme) }

fun ErrorReporter.dispatch(event: AnalyticsEvent) = record(event)

// Blocks 18 to 21: the shared budgets.

typealias SharedBudgetRepository = BudgetSyncRepository

/** Kind 9: creates a budget of this name owned by the signed-in user, then asks for a sync. */
class BudgetTaskLambda(
    private val repository: BudgetSyncRepository,
    private val name: String?,
    completion: Continuation<*>?,
    private val kind: Byte
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = callSuspending(completion as Continuation<*>) {
        val account = repository.authRepository.account.value ?: return@callSuspending Unit
        @Suppress("UNCHECKED_CAST")
        (GroupCreator(repository.getFirestoreClient(), name ?: "", account.uid, account.displayName ?: account.email ?: "", null)
            as (suspend () -> Any?))()
        repository.syncRequests.tryEmit(Unit)
        Unit
    }
}

/** The display name given, stored for the signed-in user. */
fun BudgetSyncRepository.submit(name: String?, completion: Continuation<*>): Any? =
    callSuspending(completion) { updateDisplayName(name ?: "") }

/** Ends an action without an error message. */
class ActionCancelledException(message: String? = null) : CancellationException(message)

// Block 22: an animated value brought back to 0.

/** How an animation moves (AnimationSpec). */
interface AnimSpec

/** An animated float (Animatable). */
interface FloatAnimator {
    fun animateTo(target: Float, spec: AnimSpec?, completion: Continuation<*>): Any?

    companion object {
        /** animateTo$default as the compiled body calls it: no frame block, initial velocity left default. */
        @JvmStatic
        fun animateTo(animator: FloatAnimator?, target: Any, spec: AnimSpec?, block: Any?, completion: Continuation<*>, defaults: Int): Any? =
            animator!!.animateTo(target as Float, spec, completion)
    }
}

interface AnimatedHolder {
    val animatable: Any?
}

// Blocks 23 and 24: the transactions tab's period pager and its selected period kept in step.

typealias PagerController = PagerState

/** The transactions tab's state: its selected period is the page to show. */
typealias PageTarget = TransactionsState

val TransactionsState.page: Int
    get() = selectedIndex

/** The state holding the transactions tab's view model, which the pager reports its page to. */
typealias PagerBinder = StateHolder<*>

/** Kind 6: the pager's current page. */
class PageReader(private val pager: PagerState?, private val kind: Byte) : () -> Int {
    override fun invoke(): Int = pager!!.currentPage
}

/** Kind 2: a page the pager settled on becomes the selected period. */
class PageCollector(private val binder: StateHolder<*>?, private val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (binder!!.getValue() as ViewModelHolder).selectPeriod(value as Int)
    }
}

// Block 25: the settle-up member picker.

/** A value observed through its state. */
class Observed<T>(@JvmField val state: StateFlow<T>)

interface MemberAccess {
    val roles: Observed<Map<String, MemberRole?>>
}

interface BudgetSession {
    val currency: Observed<CurrencyInfo?>
}

/** A budget's members and their balances. */
class BudgetSnapshot(@JvmField val members: List<Member>, @JvmField val balances: Map<String, BigDecimal>)

interface MembersSource {
    val snapshots: Flow<BudgetSnapshot>

    companion object {
        @JvmStatic
        fun membersFlow(source: MembersSource?): Flow<BudgetSnapshot> = source!!.snapshots
    }
}

/** A member's id is its user id. */
val Member.id: String
    get() = userId

/** The picker: the members shown, their balances, the selected one and the next, and the amount format. */
class PickerState(
    @JvmField val members: List<Any?>,
    @JvmField val balances: Map<*, *>,
    @JvmField val selected: Int,
    @JvmField val next: Int,
    @JvmField val format: (BigDecimal) -> String,
    @Suppress("UNUSED_PARAMETER") defaults: Int
)

/** Kind 5: amounts in the currency, symbol first. */
@Suppress("UNUSED_PARAMETER")
fun AmountFormatter(currency: CurrencyInfo?, kind: Byte): (BigDecimal) -> String {
    val formatter = AmountFormatter(Locale.getDefault())
    return { amount -> formatter.formatSigned(amount, currency?.code, currency?.symbol ?: "", false, null) }
}

interface MemberPickerModel {
    val access: MemberAccess
    val currentUser: Member
    val pickerState: MutableStateHolder<PickerState?>
    val session: BudgetSession
}

// Blocks 26 and 27: a sync session.

typealias ChannelScope = ProducerScope<Any?>

interface SyncSession {
    fun run(scope: ProducerScope<Any?>?, completion: Continuation<*>): Any?

    fun loadKeys(completion: Continuation<*>): Any?
}
