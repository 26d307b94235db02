/*
 * Implements six suspendable operations as one hand-written state machine: a store read with
 * recovery, a transform-and-write update, ledger seeding, two sync-state writes, collection of
 * pending sync records, and sending a share invite. Each constructor records a variant number and
 * the captured arguments in first, second, third and held. create copies those into a fresh
 * instance bound to a new completion, and invoke runs that copy's invokeSuspend with the unit
 * value. invokeSuspend dispatches on variant and uses label as the resume point. Before every call
 * that may return the suspension marker it stores the label to resume at and saves needed locals
 * in held or first, then on resume reads them back and takes the call's value from result; any
 * label a variant does not expect raises an illegal-state error.
 */
package unnamed

import java.io.Serializable
import java.math.BigDecimal
import java.util.Locale
import java.util.UUID

/**
 * Suspend lambda shared by several data operations; [variant] selects which one runs.
 */
class DataSyncCoroutine : SuspendBlock, SingleArgFunction {
    /**
     * Resume point of the state machine: 0 on a fresh instance, and each branch of invokeSuspend
     * sets it to the step to continue at just before a call that may suspend.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Chooses the operation in both create and invokeSuspend: 0 to 4 pick the numbered branches
     * and any other value picks the share-invite branch, which only the first constructor sets (to
     * 5).
     */
    @JvmField
    val variant: Byte

    /**
     * Scratch slot for values that must survive a suspension, such as the data holder, the
     * resolved owner id, the sync DAO or the wallet list; the share variant instead keeps its view
     * model here from construction, and create reads it back from held.
     */
    @JvmField
    var held: Any? = null

    /**
     * Captured argument in most variants, but variant 4 reuses it to keep the transaction list
     * across its later suspensions.
     */
    @JvmField
    var first: Any? = null

    /**
     * Captured arguments set once per constructor; their meaning depends on variant, so every cast
     * in create and invokeSuspend must match the constructor that built the instance.
     */
    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(
        viewModel: ShareViewModel,
        invitee: String,
        role: String,
        shareName: String,
        completion: ContinuationHandle
    ) : super(1, completion) {
        // Share-invite variant: the view model goes in held rather than first, so both the share
        // branch and create read it from held.
        variant = 5
        held = viewModel
        first = invitee
        second = role
        third = shareName
    }

    constructor(exporter: BackupExporter, ownerId: String, completion: ContinuationHandle) : super(1, completion) {
        // Backup-export variant: first stays null until the branch stores the transaction list in
        // it.
        variant = 4
        second = exporter
        third = ownerId
    }

    constructor(
        store: FileDataStore,
        context: CallerContext,
        transform: DataTransform,
        completion: ContinuationHandle
    ) : super(1, completion) {
        // Update variant: the store sits in second and the caller context in first, an order that
        // create must repeat when rebuilding it.
        variant = 1
        second = store
        first = context
        third = transform
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Serializable?,
        completion: ContinuationHandle,
        variant: Byte
    ) : super(1, completion) {
        // Generic constructor used for variants 0, 2 and 3, both directly and by create; it stores
        // arguments in the order given, and the caller's variant byte decides how invokeSuspend
        // casts them.
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Builds a fresh instance holding the same captured arguments and variant but the new
     * completion and label 0, so each invocation runs from the start; variants 1, 4 and 5 go
     * through their dedicated constructors, which put each argument back in its original slot.
     */
    override fun create(completion: ContinuationHandle): ContinuationHandle {
        when (variant.toInt()) {
            0 -> return DataSyncCoroutine(first as ObjectHolder, second as FileDataStore, third as IntHolder, completion, 0)
            1 -> return DataSyncCoroutine(second as FileDataStore, first as CallerContext, third as DataTransform, completion)
            2 -> return DataSyncCoroutine(first as LedgerSetupRepository, second as CurrencyInfo, third as BigDecimal, completion, 2)
            3 -> return DataSyncCoroutine(first as LedgerSetupRepository, second as String, third as String, completion, 3)
            4 -> return DataSyncCoroutine(second as BackupExporter, third as String, completion)
            else -> return DataSyncCoroutine(held as ShareViewModel, first as String, second as String, third as String, completion)
        }
    }

    override fun invoke(p1: Any?): Any? {
        // Entry point when called as a one-argument function: p1 is the completion, and the unit
        // value stands in for a first result, which state 0 of every branch passes to
        // throwOnFailure before starting.
        return (create(p1 as ContinuationHandle) as DataSyncCoroutine).invokeSuspend(UnitValue.instance)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any? = UnitValue.instance
        // A callee returning this marker will resume later through this instance, so the branch
        // must return the marker at once with label and held already set; unit is the normal
        // return for operations with no value.
        val suspended: Any? = SuspendMarker.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                // Reads the stored data under the coordinator lock; on corruption the held data is written back.
                val versionRef = third as IntHolder
                val dataRef = first as ObjectHolder
                val store = second as FileDataStore
                val state = label.toInt()
                // State 3 resumes the recovery write started after the catch below; its result is
                // the version number, stored in the version holder taken from held.
                if (state == 3) {
                    val restored = held as IntHolder
                    ResultChecks.throwOnFailure(result)
                    restored.element = (result as Number).toInt()
                    return unit
                }
                if (state != 0 && state != 1 && state != 2) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Only state 0 checks the incoming result outside the try; in states 1 and 2
                // throwOnFailure runs inside it, so a StoreCorruptionException delivered as a
                // failed result from the lock or the version read is also caught and leads to the
                // recovery write.
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    if (state != 2) {
                        val dataTarget: ObjectHolder
                        val readData: Any?
                        if (state == 0) {
                            // dataRef is saved in held before suspending so that state 1 knows
                            // where to put the data the lock call returns.
                            held = dataRef
                            label = 1
                            // The read runs inside the coordinator's lock; a direct value goes
                            // straight to being stored, while a suspension resumes in state 1.
                            readData = (store.coordinatorLazy.value as ProcessCoordinator).lock(DataStoreLambda(3, null), this)
                            if (readData === suspended) {
                                return suspended
                            }
                            dataTarget = dataRef
                        } else {
                            dataTarget = held as ObjectHolder
                            ResultChecks.throwOnFailure(result)
                            readData = result
                        }
                        dataTarget.element = readData
                        val tracker = store.versionTracker()
                        // held now switches to the version holder for state 2; the data holder
                        // stays reachable through first.
                        held = versionRef
                        label = 2
                        val version = tracker.currentVersion()
                        if (version === suspended) {
                            return suspended
                        }
                        versionRef.element = (version as Number).toInt()
                    } else {
                        val versionTarget = held as IntHolder
                        ResultChecks.throwOnFailure(result)
                        versionTarget.element = (result as Number).toInt()
                    }
                    return unit
                } catch (corruption: StoreCorruptionException) {
                    // Handled below by writing the held data.
                }
                // Recovery path: whatever the data holder contains at this point is passed to
                // writeData, and the int it returns becomes the version. That is the value already
                // read, or the holder's earlier contents if the failure came first.
                val data = dataRef.element
                held = versionRef
                label = 3
                val written = store.writeData(data, true, this)
                if (written !== suspended) {
                    versionRef.element = (written as Number).toInt()
                    return unit
                }
                return suspended
            }
            1 -> {
                // Applies the transform to the current data and writes the result if it changed.
                val store = second as FileDataStore
                val state = label.toInt()
                // State 3 follows the write; held still carries the transformed value, which is
                // the result of the whole operation.
                if (state == 3) {
                    val written = held
                    ResultChecks.throwOnFailure(result)
                    return written
                }
                if (state != 0 && state != 1 && state != 2) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val snapshot: DataSnapshot
                val transformed: Any?
                if (state == 2) {
                    snapshot = held as DataSnapshot
                    ResultChecks.throwOnFailure(result)
                    transformed = result
                } else {
                    val current: Any?
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        current = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        label = 1
                        // readState yields a DataSnapshot with the current value and the hash
                        // recorded for it.
                        current = store.readState(true, this)
                        if (current === suspended) {
                            return suspended
                        }
                    }
                    snapshot = current as DataSnapshot
                    val context = first as CallerContext
                    val transform = third as DataTransform
                    // The transform runs on the snapshot inside the caller's context; the snapshot
                    // is saved in held so that state 2 can compare against it after resuming.
                    val block = ScopedLambda(transform, snapshot, null, 20)
                    held = snapshot
                    label = 2
                    transformed = CoroutineHelpers.runInContext(context, block, this)
                    if (transformed === suspended) {
                        return suspended
                    }
                }
                val value = snapshot.value
                // Mutation check: the current hash of the snapshot value (0 for null) must still
                // equal storedHash. For example, a value that hashed to 42 when read but to 57
                // after the transform touched it fails here instead of being written.
                if ((if (value != null) value.hashCode() else 0) == snapshot.storedHash) {
                    // Only a result unequal to the old value is written, so returning an equal
                    // value costs no write and that value is returned directly.
                    if (!ObjectChecks.areEqual(snapshot.value, transformed)) {
                        held = transformed
                        label = 3
                        if (store.writeData(transformed, true, this) === suspended) {
                            return suspended
                        }
                    }
                    return transformed
                }
                Errors.illegalState("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
                return null
            }
            2 -> {
                // Seeds the default categories, then creates the default wallet when the count query returns zero.
                val currency = second as CurrencyInfo
                val currencyCode = currency.code
                val repository = first as LedgerSetupRepository
                val state = label.toInt()
                // State 4 is reached after the wallet insert, with nothing left to do.
                if (state == 4) {
                    ResultChecks.throwOnFailure(result)
                    return unit
                }
                if (state != 0 && state != 1 && state != 2 && state != 3) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val ownerId: String
                val walletCount: Any?
                if (state == 3) {
                    ownerId = held as String
                    ResultChecks.throwOnFailure(result)
                    walletCount = result
                } else {
                    if (state == 2) {
                        ownerId = held as String
                        ResultChecks.throwOnFailure(result)
                    } else {
                        val resolved: Any?
                        if (state == 1) {
                            ResultChecks.throwOnFailure(result)
                            resolved = result
                        } else {
                            ResultChecks.throwOnFailure(result)
                            label = 1
                            // The ledger id for the currency code becomes the owner of the default
                            // wallet and is kept in held across the later suspensions.
                            resolved = repository.resolveLedgerId(currencyCode, this)
                            if (resolved === suspended) {
                                return suspended
                            }
                        }
                        ownerId = resolved as String
                        val categoryDao = repository.ledgerDao
                        val templates: Iterable<*> = DefaultCategories.templates
                        val categories = ArrayList<Any?>(CollectionUtils.sizeOrDefault(templates, 10))
                        // Each template becomes a Category whose sort position is its index in the
                        // template list, so the third template gets position 2; the negative check
                        // catches Int overflow of the index.
                        var index = 0
                        for (item in templates) {
                            val next = index + 1
                            if (index < 0) {
                                ListUtils.throwIndexOverflow()
                                throw NullPointerException()
                            }
                            val template = item as CategoryTemplate
                            categories.add(
                                Category(template.id, template.name, true, template.icon, template.color, template.type, index, 0L)
                            )
                            index = next
                        }
                        // Categories are converted to entities in the same order, each with 0L as
                        // its second argument, and inserted through the ledger DAO in one call.
                        val entities = ArrayList<Any?>(CollectionUtils.sizeOrDefault(categories, 10))
                        val categoryCount = categories.size
                        var position = 0
                        while (position < categoryCount) {
                            val category = categories[position]
                            position++
                            entities.add(CategoryMapper.toEntity(category as Category, 0L))
                        }
                        held = ownerId
                        label = 2
                        val categoryDb = categoryDao.db
                        val seeded = DbCalls.perform(this, DaoLambda(categoryDao, entities, 2), categoryDb, false, true)
                        // The insert's return value is discarded; only a suspension marker matters
                        // here.
                        if ((if (seeded !== suspended) unit else seeded) === suspended) {
                            return suspended
                        }
                    }
                    val countDao = repository.ledgerDao
                    held = ownerId
                    label = 3
                    val countDb = countDao.db
                    // This count decides whether a default wallet is needed; state 3 resumes with
                    // it.
                    walletCount = DbCalls.perform(this, StatementLambda(16), countDb, true, false)
                    if (walletCount === suspended) {
                        return suspended
                    }
                }
                // Any nonzero count ends the operation, so a later run after a wallet exists
                // repeats only the category insert and the count.
                if ((walletCount as Number).toInt() != 0) {
                    return unit
                }
                // The wallet id is a random UUID in upper case, with Locale.ROOT keeping the
                // casing independent of the device language.
                val walletId = UUID.randomUUID().toString().uppercase(Locale.ROOT)
                val symbol = currency.symbol
                val balance = MoneyMath.normalize(third as BigDecimal)
                val createdAt = repository.clock.millis()
                val walletDao = repository.ledgerDao
                // createdAt and updatedAt come from separate clock reads, so they can differ by
                // the time between the two calls.
                val updatedAt = repository.clock.millis()
                // The opening balance is stored as a plain decimal string without exponent
                // notation, as toPlainString gives for BigDecimal.
                val openingBalance = MoneyMath.normalize(balance).toPlainString()
                val wallet = WalletRow(
                    walletId, ownerId, "default_wallet", "bankCard", currencyCode, symbol, openingBalance, 0, false,
                    createdAt, updatedAt, null, false, null
                )
                // held is cleared because nothing needs to survive the final insert.
                held = null
                label = 4
                val walletDb = walletDao.db
                val saved = DbCalls.perform(this, EntityLambda(walletDao, wallet, 29), walletDb, false, true)
                if ((if (saved !== suspended) unit else saved) !== suspended) {
                    return unit
                }
                return suspended
            }
            3 -> {
                // Runs the two sync-state writes in turn, each stamped with the current time.
                val targetId = third as String
                val targetKind = second as String
                val repository = first as LedgerSetupRepository
                val state = label.toInt()
                val syncDao: SyncDao
                // The nested checks map label 0 to the first write, 1 to the second, 2 to
                // completion and anything else to an error.
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // After resuming from the first write, the DAO comes back from held.
                    syncDao = held as SyncDao
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    syncDao = repository.database.syncDao
                    // Each write takes its own clock reading just before it starts; the two
                    // SyncStateLambda calls share id and kind and differ only in their time and
                    // final argument.
                    val firstTime = repository.clock.millis()
                    held = syncDao
                    label = 1
                    val firstDb = syncDao.db
                    val firstWrite = DbCalls.perform(this, SyncStateLambda(targetId, firstTime, targetKind, 0), firstDb, false, true)
                    if ((if (firstWrite !== suspended) unit else firstWrite) === suspended) {
                        return suspended
                    }
                }
                val secondTime = repository.clock.millis()
                held = null
                label = 2
                val secondDb = syncDao.db
                val secondWrite = DbCalls.perform(this, SyncStateLambda(targetId, secondTime, targetKind, 1), secondDb, false, true)
                if ((if (secondWrite !== suspended) unit else secondWrite) !== suspended) {
                    return unit
                }
                return suspended
            }
            4 -> {
                // Collects categories, wallets and transactions into sync records.
                val ownerId = third as String
                val syncDao = (second as BackupExporter).syncDao
                val state = label.toInt()
                // Labels 1 to 4 resume after the wallet, transaction, change-link and category
                // queries, in that order.
                if (state != 0 && state != 1 && state != 2 && state != 3 && state != 4) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val transactions: List<*>
                val wallets: List<*>
                val categoryRows: Any?
                if (state == 4) {
                    // In state 4 the transaction and wallet lists come back from first and held,
                    // where they were saved before the category query.
                    transactions = first as List<*>
                    wallets = held as List<*>
                    ResultChecks.throwOnFailure(result)
                    categoryRows = result
                } else {
                    val links: Any?
                    if (state == 3) {
                        transactions = first as List<*>
                        wallets = held as List<*>
                        ResultChecks.throwOnFailure(result)
                        links = result
                    } else {
                        val transactionResult: Any?
                        if (state == 2) {
                            wallets = held as List<*>
                            ResultChecks.throwOnFailure(result)
                            transactionResult = result
                        } else {
                            val walletResult: Any?
                            if (state == 1) {
                                ResultChecks.throwOnFailure(result)
                                walletResult = result
                            } else {
                                ResultChecks.throwOnFailure(result)
                                label = 1
                                val walletDb = syncDao.db
                                // Wallets for the owner load first; the wallet list goes into held
                                // before the transaction query can suspend.
                                walletResult = DbCalls.perform(this, SelectLambda(ownerId, 29), walletDb, true, false)
                                if (walletResult === suspended) {
                                    return suspended
                                }
                            }
                            wallets = walletResult as List<*>
                            held = wallets
                            label = 2
                            val transactionDb = syncDao.db
                            transactionResult = DbCalls.perform(this, SelectLambda(ownerId, 25), transactionDb, true, false)
                            if (transactionResult === suspended) {
                                return suspended
                            }
                        }
                        transactions = transactionResult as List<*>
                        held = wallets
                        // Both lists are saved before the change-link query so that states 3 and 4
                        // can rebuild them.
                        first = transactions
                        label = 3
                        val linkDb = syncDao.db
                        links = DbCalls.perform(this, LinkQueryLambda(ownerId, 0), linkDb, true, false)
                        if (links === suspended) {
                            return suspended
                        }
                    }
                    // Only change entries whose entityType is "categories" contribute ids; entries
                    // of other types are ignored here.
                    val categoryLinks = ArrayList<Any?>()
                    for (item in links as Iterable<*>) {
                        if (ObjectChecks.areEqual((item as ChangeEntry).entityType, "categories")) {
                            categoryLinks.add(item)
                        }
                    }
                    val linkedIds = ArrayList<Any?>(CollectionUtils.sizeOrDefault(categoryLinks, 10))
                    val linkCount = categoryLinks.size
                    var linkIndex = 0
                    while (linkIndex < linkCount) {
                        val entry = categoryLinks[linkIndex]
                        linkIndex++
                        linkedIds.add((entry as ChangeEntry).entityId)
                    }
                    // Deleted transactions do not pull in their categories, though they still
                    // become records below.
                    val activeTransactions = ArrayList<Any?>()
                    for (item in transactions) {
                        if (!(item as TransactionRow).deleted) {
                            activeTransactions.add(item)
                        }
                    }
                    val usedIds = ArrayList<Any?>()
                    val activeCount = activeTransactions.size
                    var activeIndex = 0
                    while (activeIndex < activeCount) {
                        val row = activeTransactions[activeIndex]
                        activeIndex++
                        val categoryId = (row as TransactionRow).categoryId
                        if (categoryId != null) {
                            usedIds.add(categoryId)
                        }
                    }
                    // Ids used by active transactions and ids from category change entries are
                    // merged and de-duplicated, so each category is fetched once.
                    val categoryIds = IterableOps.toDistinctSet(IterableOps.concat(usedIds, linkedIds)) as Collection<*>
                    held = wallets
                    first = transactions
                    label = 4
                    // One placeholder is emitted per id: three ids give text ending in "IN
                    // (?,?,?)". The ids are passed to DaoLambda alongside the SQL rather than
                    // spliced into it.
                    val builder = StringBuilder("SELECT * FROM category WHERE id IN (")
                    val placeholderCount = categoryIds.size
                    for (i in 0 until placeholderCount) {
                        builder.append("?")
                        if (i < placeholderCount - 1) {
                            builder.append(",")
                        }
                    }
                    val sql = builder.append(")").toString()
                    val categoryDb = syncDao.db
                    categoryRows = DbCalls.perform(this, DaoLambda(sql, categoryIds, 21), categoryDb, true, false)
                    if (categoryRows === suspended) {
                        return suspended
                    }
                }
                // Records are added categories first, then wallets, then every transaction, each
                // carrying its updatedAt and deleted flag.
                val rows = categoryRows as List<*>
                val records = ListUtils.newListBuilder()
                for (item in rows) {
                    val category = item as CategoryRow
                    val fields = arrayOfNulls<KeyValue>(4)
                    val key = RecordKey(EntityKind.CATEGORIES, category.id)
                    fields[0] = KeyValue("title", category.title)
                    fields[1] = KeyValue("icon", category.icon)
                    val locale = Locale.ROOT
                    // Colour hex is upper-cased and type lower-cased with Locale.ROOT, so the
                    // output does not depend on the device language.
                    fields[2] = KeyValue("colorHex", category.colorHex.uppercase(locale))
                    fields[3] = KeyValue("type", category.type.lowercase(locale))
                    val map = PairMaps.toMap(fields)
                    records.add(PendingChange(key, map, category.updatedAt, category.deleted))
                }
                for (item in wallets) {
                    val wallet = item as WalletRow
                    val fields = arrayOfNulls<KeyValue>(5)
                    val key = RecordKey(EntityKind.WALLETS, wallet.id)
                    fields[0] = KeyValue("name", wallet.name)
                    fields[1] = KeyValue("type", wallet.type)
                    fields[2] = KeyValue("currencyCode", wallet.currencyCode)
                    fields[3] = KeyValue("currencySymbol", wallet.currencySymbol)
                    // The stored opening balance string is parsed and normalised again before
                    // export.
                    val openingBalance = MoneyMath.normalize(MoneyMath.parse(wallet.openingBalance)).toPlainString()
                    fields[4] = KeyValue("openingBalance", openingBalance)
                    val map = PairMaps.toMap(fields)
                    records.add(PendingChange(key, map, wallet.updatedAt, wallet.deleted))
                }
                for (item in transactions) {
                    val transaction = item as TransactionRow
                    val key = RecordKey(EntityKind.TRANSACTIONS, transaction.id)
                    val fields = FieldMapBuilder()
                    fields.put("walletId", transaction.walletId)
                    val categoryId = transaction.categoryId
                    if (categoryId != null) {
                        fields.put("categoryId", categoryId)
                    }
                    val kind = transaction.kind
                    val direction = transaction.direction
                    // Kind mapping: INCOME gives income, TRANSFER gives transferIn when direction
                    // is IN and transferOut otherwise, and any other kind gives expense.
                    fields.put(
                        "kind",
                        if (kind == "INCOME") "income"
                        else if (kind == "TRANSFER") (if (ObjectChecks.areEqual(direction, "IN")) "transferIn" else "transferOut")
                        else "expense"
                    )
                    val amount = MoneyMath.normalize(MoneyMath.parse(transaction.amount)).toPlainString()
                    fields.put("amount", amount)
                    fields.put("date", transaction.date)
                    fields.put("time", transaction.time)
                    // An empty note is dropped, so only non-empty notes reach the map; categoryId
                    // and transferId are likewise left out when null.
                    var note = transaction.note
                    if (note != null) {
                        if (note.length <= 0) {
                            note = null
                        }
                        if (note != null) {
                            fields.put("note", note)
                        }
                    }
                    val transferId = transaction.transferId
                    if (transferId != null) {
                        fields.put("transferId", transferId)
                    }
                    records.add(PendingChange(key, fields.build(), transaction.updatedAt, transaction.deleted))
                }
                return ListUtils.buildList(records)
            }
            else -> {
                // Sends the share request for the chosen role, tracks the role and stores the returned value in the UI state.
                val role = second as String
                val viewModel = held as ShareViewModel
                val state = label.toInt()
                val response: Any?
                if (state == 2) {
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    if (state != 0 && state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val ready: Any?
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        ready = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        label = 1
                        // ensureReady decides whether the invite may go ahead; false ends the
                        // operation with no request and no state change.
                        ready = viewModel.ensureReady(this)
                        if (ready === suspended) {
                            return suspended
                        }
                    }
                    if (!(ready as Boolean)) {
                        return unit
                    }
                    val repository = viewModel.repository
                    val invitee = first as String
                    // label becomes 2 before the request is built; if the session has no account,
                    // MissingAccountException is thrown before anything is sent.
                    label = 2
                    val client = repository.client()
                    val account = repository.auth.session.account.value as Account?
                    val accountId = account?.id ?: throw MissingAccountException()
                    response = client.execute(this, InviteRequest(client, invitee, role, accountId, null))
                    if (response === suspended) {
                        return suspended
                    }
                }
                // The request's result is the invite link string.
                val link = response as String
                val analytics = viewModel.analytics
                // Any role other than "viewer" is tracked as an editor.
                val selectedRole = if (role == "viewer") ShareRole.VIEWER else ShareRole.EDITOR
                analytics.track(RoleSelectedEvent(selectedRole))
                val uiState = viewModel.uiState
                val shareName = third as String
                // Compare-and-set loop: it re-reads the state and retries until no other writer
                // changed it in between, so concurrent updates are not lost. The new state is a
                // copy of the current one carrying an InviteLink built from shareName and the
                // returned link.
                while (true) {
                    val current = uiState.value
                    if (uiState.compareAndSet(
                            current,
                            ShareUiState.copyWith(current as ShareUiState, false, InviteLink(shareName, link), false, false, 13)
                        )
                    ) {
                        break
                    }
                }
                return unit
            }
        }
    }
}
