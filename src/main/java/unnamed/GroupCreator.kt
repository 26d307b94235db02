/*
 * Suspending bodies that step through a small state machine. The started byte is the resume label,
 * and savedState and pending keep what a later step needs across suspension. Kind 0 awaits two
 * Firestore writes in order: first the budget document, then the owner's member document. Kind 1
 * alternates, for each summary, between loading any existing local row (label 1) and upserting the
 * merged entity (label 2). Label 0 is the first entry, and any label outside 0 to 2 is reported as
 * an illegal resume that returns null.
 */
package unnamed

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.SetOptions
import java.util.Collections
import java.util.Locale
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Kind 0 creates a shared budget document and the owner's member document, then returns the new
 * id. Kind 1 writes each BudgetSummary in label into the local database.
 */
internal class GroupCreator : SuspendLambdaBase, Callback {
    private val kind: Byte
    /**
     * Holds the RatesDao for kind 0. For kind 1 it holds the summary whose local row is being
     * loaded, and it is cleared before each upsert.
     */
    private var pending: Any?
    private val subject: String
    private val label: Any?
    private val ownerUid: Any?
    private var started: Byte = 0
    /**
     * Kind 0 keeps the new DocumentReference here, and kind 1 keeps the list iterator.
     */
    private var savedState: Any? = null

    /**
     * Going by the writes below: s becomes the trimmed budget name, s1 (label) becomes the
     * ownerUid and member document id, and s2 (ownerUid) becomes the member displayName.
     */
    constructor(dao: RatesDao, s: String, s1: String, s2: String, completion: Completion<*>?) : super(1, completion) {
        kind = 0
        pending = dao
        subject = s
        label = s1
        ownerUid = s2
    }

    /**
     * label holds the summaries, ownerUid holds the ProfileRequest, and subject is the uid that
     * each summary's owner and roles are checked against.
     */
    constructor(completion: Completion<*>?, w: ProfileRequest, s: String, list: List<*>) : super(
        1,
        completion
    ) {
        kind = 1
        pending = null
        label = list
        ownerUid = w
        subject = s
    }

    override fun create(completion: Completion<*>?): Completion<*> = when {
        kind == 0.toByte() -> GroupCreator(pending as RatesDao, subject, label as String, ownerUid as String, completion)
        else -> GroupCreator(completion, ownerUid as ProfileRequest, subject, label as List<*>)
    }

    /**
     * Both kinds do the same thing: make a fresh copy with label 0 and run it.
     */
    override fun invoke(input: Any?): Any? {
        val discard = kotlin.Unit
        val completion = input as Completion<*>
        return when {
            kind == 0.toByte() -> (create(completion) as GroupCreator).invokeSuspend(discard)
            else -> (create(completion) as GroupCreator).invokeSuspend(discard)
        }
    }

    override fun invokeSuspend(arg: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when {
            kind == 0.toByte() -> {
                val s = label as String
                val step = started.toInt()
                // A server timestamp placeholder. The same value fills createdAt, updatedAt and
                // joinedAt, so Firestore fills in the time when each write is applied.
                val timestamp = FieldValue.serverTimestamp()
                val d: DocumentReference
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            val done = this.savedState as DocumentReference
                            ResultUtils.throwOnFailure(arg)
                            return done.id
                        }
                        ErrorLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    d = this.savedState as DocumentReference
                    ResultUtils.throwOnFailure(arg)
                } else {
                    ResultUtils.throwOnFailure(arg)
                    val budgets =
                        ((pending as RatesDao).firestore as FirebaseFirestore).collection("budgets")
                    val builder = StringBuilder()
                    // The alphabet has 26 + 26 + 10 = 62 characters, so the 20 secure-random picks
                    // give 62^20 possible document ids.
                    val alphabet: List<Char> = ('A'..'Z') + ('a'..'z') + ('0'..'9')
                    for (_unused in 0 until 20) {
                        builder.append(alphabet[SecureRandomHolder.random.nextInt(alphabet.size)])
                    }
                    d = budgets.document(builder.toString())
                    // With merge, fields of an existing document that are not in this map are
                    // kept. The owner starts as the only member, with role owner.
                    val task = d.set(mapOf(
                            Pair("name", StringUtils.trim(subject).toString()),
                            Pair("ownerUid", s),
                            Pair("memberUids", ListUtils.singletonList(s)),
                            Pair("roles", Collections.singletonMap(s, "owner")),
                            Pair("createdAt", timestamp),
                            Pair("updatedAt", timestamp),
                            Pair("deleted", false)), SetOptions.merge())
                    // The reference is saved before awaiting so that label 1 can build the member
                    // write from it after a resume.
                    this.savedState = d
                    started = 1
                    if (TasksAwaiter.await(task, this) == suspended) {
                        return suspended
                    }
                }
                // The member document is keyed by the owner's uid, under budgets/{id}/members.
                val memberTask = d.collection("members").document(s).set(mapOf(
                    Pair("role", "owner"),
                    Pair("displayName", ownerUid as String),
                    Pair("joinedAt", timestamp)), SetOptions.merge())
                this.savedState = d
                started = 2
                if (TasksAwaiter.await(memberTask, this) == suspended) {
                    return suspended
                }
                // Reached only when both writes complete without suspending. A resume at label 2
                // returns the same id above.
                return d.id
            }
            else -> {
                val request = ownerUid as ProfileRequest
                val step = started.toInt()
                var budget: BudgetSummary
                val iterator: Iterator<*>
                var loaded: Any?
                if (step == 1) {
                    budget = pending as BudgetSummary
                    iterator = savedState as Iterator<*>
                    ResultUtils.throwOnFailure(arg)
                    loaded = arg
                } else {
                    // Label 2 is a resume after an upsert. Work continues with the next summary
                    // from the saved iterator.
                    if (step != 0) {
                        if (step != 2) {
                            ErrorLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        iterator = savedState as Iterator<*>
                        ResultUtils.throwOnFailure(arg)
                    } else {
                        ResultUtils.throwOnFailure(arg)
                        iterator = (label as List<*>).iterator()
                    }
                    // An empty list, or running out after a resumed upsert, finishes with Unit.
                    if (!iterator.hasNext()) {
                        return kotlin.Unit
                    }
                    budget = iterator.next() as BudgetSummary
                    val dao = request.budgetDao
                    val id = budget.id
                    savedState = iterator
                    pending = budget
                    started = 1
                    loaded = DbUtils.performSuspending(this, BudgetQuery(id, 5), dao.database, true, false)
                    if (loaded == suspended) {
                        return suspended
                    }
                }
                while (true) {
                    val existing = loaded as BudgetEntity?
                    val owner = budget.ownerUid
                    val roles = budget.roles
                    val role: String
                    // The owner always gets owner. Anyone else gets viewer only if roles maps them
                    // to "viewer", and any other value or a missing entry gives editor. For
                    // example, roles {u2: viewer} with subject u3 gives "EDITOR".
                    if (subject == owner) {
                        role = "owner"
                    } else {
                        val value = roles.get(subject)
                        role = if (value == "viewer") "viewer" else "editor"
                    }
                    val dao = request.budgetDao
                    val json = request.json
                    val clock = request.clock
                    // An existing row keeps its baseCurrency and createdAt. A new row gets a null
                    // currency and createdAt set to now. updatedAt is always now, and members and
                    // roles are stored as JSON strings.
                    val entity = BudgetEntity(
                        budget.id,
                        "SHARED",
                        budget.name,
                        if (existing != null) existing.baseCurrency else null,
                        budget.ownerUid,
                        role.uppercase(Locale.ROOT),
                        if (existing != null) existing.createdAt else clock.millis(),
                        clock.millis(),
                        json.encode(ListCodec(StringCodec.instance, 0), budget.memberUids),
                        json.encode(MapCodec(StringCodec.instance, StringCodec.instance, 1), roles)
                    )
                    savedState = iterator
                    // The summary is not needed once the upsert starts, so a resume at label 2
                    // reads only the iterator.
                    pending = null
                    started = 2
                    var saved = DbUtils.performSuspending(this, BudgetUpsert(dao, entity, 26), dao.database, false, true)
                    // The upsert's own result is discarded. Only whether it suspended matters.
                    if (saved != suspended) {
                        saved = kotlin.Unit
                    }
                    if (saved == suspended) {
                        return suspended
                    }
                    if (!iterator.hasNext()) {
                        break
                    }
                    budget = iterator.next() as BudgetSummary
                    val nextDao = request.budgetDao
                    val nextId = budget.id
                    savedState = iterator
                    pending = budget
                    started = 1
                    // If the next load completes at once, the loop goes on with its result.
                    // Otherwise the resume comes back in at label 1.
                    loaded = DbUtils.performSuspending(this, BudgetQuery(nextId, 5), nextDao.database, true, false)
                    if (loaded == suspended) {
                        return suspended
                    }
                }
                return kotlin.Unit
            }
        }
    }
}
