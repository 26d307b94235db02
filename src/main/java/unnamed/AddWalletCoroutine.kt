/*
 * Saves a wallet from the add/edit form as a resumable state machine: invokeSuspend runs numbered
 * stages, stores live locals in fields and sets label before each suspending call so that a later
 * resume re-enters at the right stage. It parses the balance, then builds either an edited copy of
 * the existing record or a new record with a fresh id and user id. It inserts that record through
 * the repo, runs the user check, and records an edited or added event with the tracker. On success
 * onDone runs; any Exception is reported and the editor's uiState is replaced by a copied form
 * state.
 */
package unnamed

import java.math.BigDecimal
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class AddWalletCoroutine(
    val form: AddWalletState, val existing: CachedRecord?, val editor: WalletEditor, val onDone: ActionCallback,
    completion: Completion<Any>?
) : SuspendLambda(2, completion), Action2 {
    /**
     * The fields down to label hold locals across suspensions; each is written just before a
     * suspending call and read back in the matching resume branch of invokeSuspend.
     */
    var pendingBalance: BigDecimal? = null
    var saved: Any? = null
    var reporter: ErrorReporter? = null
    var currencyCode: String? = null
    var typeId: String? = null
    var nameChanged: Int = 0
    var userCheck: Boolean = false
    /**
     * Zero on first entry; values 1 to 4 name the pending suspension and map below to stages 1, 5,
     * 7 and 9.
     */
    var label: Byte = 0

    /**
     * Returns a fresh instance with the same captured form, record, editor and callback, so every
     * invoke starts from label 0.
     */
    override fun create(value: Any?, completion: Completion<Any>?): Completion<Any> {
        return AddWalletCoroutine(form, existing, editor, onDone, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as TaskScope?, completion as Completion<Any>?) as AddWalletCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val editor = this.editor
        val tracker = editor.tracker
        val repo = editor.repo
        val form = this.form
        val currency = form.currency
        val name = form.name
        val label = this.label
        val existing = this.existing

        // Steps in order: 0 start, 1 resume after user id fetch, 2 take fetched user id, 3 build wallet,
        // 4 save, 5 resume after save, 6 check user, 7 resume after check, 8 report,
        // 9 resume after wallet count, 10 report count
        var stage: Int
        var changed = 0
        var id: String? = null
        var balance: BigDecimal? = null
        var userId: String? = null
        var fetchedUserId: Any? = null
        var wallet: CachedRecord? = null
        var checkResult: Any? = null
        var check = false
        var walletCurrency: String? = null
        var walletType: String? = null
        var countReporter: ErrorReporter? = null
        var wallets: Any? = null

        when (label.toInt()) {
            0 -> {
                // Only the first entry checks result here; resumed stages check it themselves
                // inside the try, so failures there get reported.
                ResultChecks.throwOnFailure(result)
                stage = 0
            }
            1 -> {
                changed = nameChanged
                id = saved as String?
                balance = pendingBalance
                stage = 1
            }
            2 -> {
                changed = nameChanged
                wallet = saved as CachedRecord?
                stage = 5
            }
            3 -> {
                changed = nameChanged
                wallet = saved as CachedRecord?
                stage = 7
            }
            4 -> {
                check = userCheck
                walletType = typeId
                walletCurrency = currencyCode
                countReporter = reporter
                saved as CachedRecord?
                stage = 9
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        try {
            if (stage == 0) {
                val symbols = AmountFormat.symbols
                // An unparseable balance text gives null and is treated as zero before the sign
                // flag is applied.
                var parsed = AmountFormat.parse(form.balanceText)
                if (parsed == null)
                    parsed = BigDecimal.ZERO
                balance = if (form.isNegative) parsed.negate() else parsed

                val unchanged = if (Checks.areEqual(StringHelpers.trim(name).toString(), StringHelpers.trim(form.initialName).toString())) 1 else 0
                // Names are compared after trimming, so changed is 1 only when the trimmed names
                // differ; "Cash " against "Cash" gives 0.
                changed = unchanged xor 1

                if (existing != null) {
                    // An unchanged name keeps the stored name rather than the form text.
                    val newName = if (unchanged == 0) StringHelpers.trim(name).toString() else existing.name

                    val current = editor.currentBalance
                    val stored = existing.balance
                    // Shifts the entered balance by the gap between the editor's current balance
                    // and the stored one: entering 120 with current 100 and stored 80 stores 120 -
                    // 20 = 100.
                    val adjusted = balance.subtract(current.subtract(stored))
                    wallet = CachedRecord.copy(existing, newName, form.type, currency.code, currency.symbol, AmountFormat.round(adjusted), 0, 0L, 387)
                    stage = 4
                } else {
                    val uuid = UUID.randomUUID().toString()
                    // Uppercasing with Locale.ROOT keeps the id independent of the device locale.
                    id = uuid.uppercase(Locale.ROOT)

                    userId = form.userId
                    if (userId == null)
                        // The user id falls back from the form to the session and, if both are
                        // null, is fetched from the repo below.
                        userId = editor.session.userId

                    if (userId != null) {
                        stage = 3
                    } else {
                        // Saved so the label 1 resume branch can restore balance, id and the name
                        // flag, which would otherwise be lost across the suspension.
                        this.pendingBalance = balance
                        this.saved = id
                        this.nameChanged = changed
                        this.label = 1
                        fetchedUserId = CoroutineHelpers.runOn(repo.context, UserIdQuery(repo, null, 2.toByte()), this)
                        if (fetchedUserId === COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                        stage = 2
                    }
                }
            }

            if (stage == 1) {
                ResultChecks.throwOnFailure(result)
                fetchedUserId = result
                stage = 2
            }

            if (stage == 2) {
                userId = fetchedUserId as String?
                stage = 3
            }

            if (stage == 3) {
                val trimmedName = StringHelpers.trim(name).toString()
                val millis = editor.clock.millis()
                // id and balance are non-null here because stage 3 is reached only for a new
                // wallet, after stage 0 or the label 1 resume has set them.
                wallet = CachedRecord(id!!, userId, trimmedName, form.type, currency.code, currency.symbol, balance!!, 0, millis)
                stage = 4
            }

            if (stage == 4) {
                this.pendingBalance = null
                this.saved = wallet
                this.nameChanged = changed
                this.label = 2
                // The same insert call is used for edited and new wallets; its result is ignored
                // unless it signals suspension.
                val inserted = CoroutineHelpers.runOn(repo.context, WalletInsert(repo, wallet, null, 3.toByte()), this)
                if ((if (inserted !== COROUTINE_SUSPENDED) Unit else inserted) === COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
                stage = 6
            }

            if (stage == 5) {
                ResultChecks.throwOnFailure(result)
                stage = 6
            }

            if (stage == 6) {
                val walletUserId = wallet!!.userId
                this.pendingBalance = null
                this.saved = wallet
                this.nameChanged = changed
                this.label = 3
                // The user check runs for the saved wallet's user id and yields the Boolean used
                // in both events below.
                checkResult = Utils.checkUser(repo, walletUserId, this)
                if (checkResult === COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
                stage = 8
            }

            if (stage == 7) {
                ResultChecks.throwOnFailure(result)
                checkResult = result
                stage = 8
            }

            if (stage == 8) {
                check = checkResult as Boolean
                if (existing != null) {
                    // The edited event flags whether the currency code differs from the stored
                    // record.
                    tracker.record(WalletEditedEvent(!Checks.areEqual(existing.currencyCode, wallet!!.currencyCode), check))
                    stage = 11
                } else {
                    walletCurrency = wallet!!.currencyCode
                    walletType = wallet.type.id
                    val walletsFlow = repo.wallets
                    this.pendingBalance = null
                    this.saved = null
                    this.reporter = tracker
                    this.currencyCode = walletCurrency
                    this.typeId = walletType
                    this.nameChanged = changed
                    this.userCheck = check
                    this.label = 4
                    // Reads the first value of the wallets flow after the insert; tracker,
                    // currency, type and the check result are parked in fields first so the label
                    // 4 resume can report the count.
                    wallets = FlowHelpers.first(walletsFlow, this)
                    if (wallets === COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                    countReporter = tracker
                    stage = 10
                }
            }

            if (stage == 9) {
                ResultChecks.throwOnFailure(result)
                wallets = result
                stage = 10
            }

            if (stage == 10) {
                val size = (wallets as WalletList).items.size
                countReporter!!.record(WalletAddedEvent(size, walletCurrency, walletType, check))
            }

            // onDone is reached only when every stage completed without an exception.
            onDone.invoke()
            return Unit
        } catch (e: Exception) {
            // Failures from the user id query, insert, user check or wallet read end here instead
            // of propagating to the caller.
            tracker.reportException(e, ErrorArea.STORAGE, "add_wallet", 0)
        }

        val uiState = editor.uiState
        var current: Any?
        do {
            current = uiState.value
        } while (!uiState.compareAndSet(current, AddWalletState.copy(current as AddWalletState, null, null, null, false, null, null, false, false, false, true, 6143)))

        return Unit
    }
}
