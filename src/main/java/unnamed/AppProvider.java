/*
 * Builds the app's dependency objects on request: each AppProvider holds a shared AppComponentImpl
 * and a providerId, and get() switches on that id to construct one kind of object. Dependencies
 * come from the component's other providers through their get() calls and from the application
 * context in comp.holder, so building one object can trigger building others; for example, id 10
 * pulls in Firebase, auth, several repositories, the clock, push tokens and error reporting. get()
 * itself keeps no state and builds a new object on every call. The longest branch, id 7, assembles
 * the Room database by hand. Any throwable from any branch leaves get() unchanged.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quavotro.core.data.db.QuavotroDatabase;

import java.time.Clock;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import kotlin.Result.Failure;
import kotlin.coroutines.CoroutineContext;
import kotlin.reflect.KClass;

import kotlinx.coroutines.ExecutorsKt;
import okhttp3.OkHttpClient;
import okhttp3.internal._UtilJvmKt;

public final class AppProvider implements Provider {
    /**
     * Shared component that every branch of get() reads, both for the application context in
     * holder and for the providers of other dependencies.
     */
    public final AppComponentImpl component;
    /**
     * Stored as a byte, so the constructor narrows the int id: values 0 to 24 map to branches,
     * while 200, for example, becomes -56 and lands in the default branch.
     */
    public final byte providerId;

    public AppProvider(AppComponentImpl component, int id) {
        this.component = component;
        this.providerId = (byte) id;
    }

    @Override
    public final Object get() {
        // The try spans the whole switch so that checked exceptions from reflection or library
        // calls can pass through sneakyThrow without get() declaring them.
        try {
            AppComponentImpl comp = this.component;
            switch (providerId) {
                // Premium state is built from the application form of the context plus the account
                // API, auth repository and clock taken from their providers.
                case  0: return new PremiumRepository(
                        Background.asApplication(comp.holder.context),
                        (AccountApiClient) comp.accountApi.get(), (AuthRepository) comp.auth.get(), (Clock) comp.clock.get());

                case  1: return new AccountApiClient((OkHttpClient) comp.httpClient.get());

                // HTTP client with a 15 second connect timeout and a 30 second read timeout; every
                // other setting keeps the builder's default.
                case  2: {
                    OkHttpClient.Builder b = new OkHttpClient.Builder();
                    TimeUnit.SECONDS.getClass();
                    b.connectTimeout(15L, TimeUnit.SECONDS);
                    b.readTimeout(30L, TimeUnit.SECONDS);
                    return new OkHttpClient(b);
                }

                case  3: return new AuthRepository((FirebaseHelper) comp.firebase.get());

                case  4: {
                    Context ctx = comp.holder.context;
                    return new FirebaseHelper(ctx);
                }

                case  5: {
                    // Uses the system default time zone at the moment of the call, so a later
                    // change of device zone is not reflected in a Clock already handed out.
                    Clock clock = Clock.systemDefaultZone();
                    clock.getClass();
                    return clock;
                }

                // Exchange rates combine a network API on the shared HTTP client, the database's
                // exchange-rate DAO, a context wrapper, the clock and an error callback built on
                // the error reporter.
                case  6: {
                    OkHttpClient httpClient = (OkHttpClient) comp.httpClient.get();
                    QuavotroDatabase db = (QuavotroDatabase) comp.database.get();
                    Context ctx = comp.holder.context;
                    Clock clock = (Clock) comp.clock.get();
                    ErrorReporter errorReporter = (ErrorReporter) comp.errorReporter.get();
                    // Each getClass call throws NullPointerException when a dependency came back
                    // null, so the failure happens before any part of the repository is built.
                    httpClient.getClass();
                    db.getClass();
                    clock.getClass();
                    errorReporter.getClass();
                    RatesApi ratesApi = new RatesApi(httpClient);
                    ExchangeRateDao counterPair = db.getExchangeRateDao();
                    ApplicationContextModule lazy = new ApplicationContextModule(ctx, (byte) 6);
                    ErrorCallback onStaleCb = new ErrorCallback(errorReporter, (byte) 20);
                    return new ExchangeRateRepository(ratesApi, counterPair, lazy, clock, onStaleCb);
                }

                // Builds the Room database file quavotro.db by hand: it validates migration
                // settings, creates a config and loads the generated implementation class by
                // reflection. It then wires the connection manager, invalidation tracker,
                // auto-migration specs, type converters and coroutine executors onto that instance
                // before returning it.
                case  7: {
                    Context ctx = comp.holder.context;
                    if (StringUtils.isBlank("quavotro.db")) {
                        ColorStub.error("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                        return null;
                    }
                    // Every callback, migration, version and auto-migration collection starts
                    // empty here, so the consistency checks below find nothing to reject unless
                    // entries are added.
                    ArrayList callbacks = new ArrayList();
                    ArrayList migrations = new ArrayList();
                    DefaultQueryCallback queryCallback = new DefaultQueryCallback((byte) 29);
                    Set fallbackStartVersions = new LinkedHashSet();
                    LinkedHashSet migrationStartVersions = new LinkedHashSet();
                    ArrayList autoMigrations = new ArrayList();
                    KClass dbClass = Reflection.kotlinClass(QuavotroDatabase.class);
                    // A version that is both migrated from and listed for destructive fallback is
                    // contradictory: a migration starting at 3 together with fallback from 3 is
                    // reported through ColorStub.error, and get() returns null.
                    if (!migrationStartVersions.isEmpty()) {
                        for (Object version : migrationStartVersions) {
                            int ver = ((Number) version).intValue();
                            if (fallbackStartVersions.contains(ver)) {
                                ColorStub.error(ProjectStrings.format(ver, "Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: "));
                                return null;
                            }
                        }
                    }
                    QueryExecutorFactory queryExecutorFactory = new QueryExecutorFactory((byte) 3);
                    Object sys = ctx.getSystemService("activity");
                    ActivityManager am = sys instanceof ActivityManager ? (ActivityManager) sys : null;
                    // Write-ahead logging is chosen only when the service lookup yields an
                    // ActivityManager and the device is not low-RAM; in every other case the
                    // journal mode is TRUNCATE.
                    JournalMode journalMode = (am != null && !am.isLowRamDevice()) ? JournalMode.WRITE_AHEAD_LOGGING : JournalMode.TRUNCATE;
                    // The same I/O executor is passed for two executor arguments of the config.
                    IoThreadExecutor ioExecutor = TaskExecutors.ioThreadExecutor;
                    DatabaseConfig config = new DatabaseConfig(ctx, "quavotro.db", queryExecutorFactory, queryCallback, callbacks, false, journalMode, ioExecutor, ioExecutor, null, true, false, fallbackStartVersions, null, null, null, migrations, autoMigrations, false, null, null);
                    Class<?> klass = Background.toJavaClass(dbClass);
                    Package pkg = klass.getPackage();
                    String pkgName;
                    // A missing package, as for a class in the default package, is treated as an
                    // empty name, so the string building below skips the package prefix.
                    if (pkg == null || (pkgName = pkg.getName()) == null) {
                        pkgName = "";
                    }
                    String simpleName = klass.getCanonicalName();
                    simpleName.getClass();
                    // Builds the generated class name by stripping the package, turning
                    // nested-class dots into underscores and adding _Impl. For example,
                    // com.quavotro.core.data.db.QuavotroDatabase gives
                    // com.quavotro.core.data.db.QuavotroDatabase_Impl, and Outer.Inner gives
                    // Outer_Inner_Impl.
                    String shortClassName = pkgName.length() != 0 ? simpleName.substring(pkgName.length() + 1) : simpleName;
                    String shortClassName2 = shortClassName.replace('.', '_');
                    shortClassName2.getClass();
                    String implName = shortClassName2.concat("_Impl");
                    String fullPackage = pkgName.length() == 0 ? implName : pkgName + "." + implName;
                    Object newInstance;
                    try {
                        // The generated class is loaded and initialized with the database class's
                        // own loader, then created through its no-argument constructor. Not-found,
                        // access and instantiation failures become RuntimeExceptions naming the
                        // database class; other reflective errors reach the outer catch unchanged.
                        Class<?> implClass = Class.forName(fullPackage, true, klass.getClassLoader());
                        implClass.getClass();
                        newInstance = implClass.getDeclaredConstructor(null).newInstance(null);
                    } catch (ClassNotFoundException e) {
                        StringBuilder sb2 = new StringBuilder("Cannot find implementation for ");
                        sb2.append(klass.getCanonicalName());
                        sb2.append(". ");
                        sb2.append(implName);
                        sb2.append(" does not exist. Is Room annotation processor correctly configured?");
                        throw new RuntimeException(sb2.toString(), e);
                    } catch (IllegalAccessException e2) {
                        StringBuilder sb3 = new StringBuilder("Cannot access the constructor ");
                        sb3.append(klass.getCanonicalName());
                        throw new RuntimeException(sb3.toString(), e2);
                    } catch (InstantiationException e3) {
                        StringBuilder sb4 = new StringBuilder("Failed to create an instance of ");
                        sb4.append(klass.getCanonicalName());
                        throw new RuntimeException(sb4.toString(), e3);
                    }
                    RoomDb quavotroDatabase_Impl = (RoomDb) newInstance;
                    quavotroDatabase_Impl.getClass();
                    quavotroDatabase_Impl.allowMainThreadQueries = true;
                    OpenDelegate delegate;
                    // A MissingImplementationError from createOpenDelegate is treated the same as
                    // having no open delegate.
                    try {
                        delegate = quavotroDatabase_Impl.createOpenDelegate();
                        delegate.getClass();
                    } catch (MissingImplementationError ex) {
                        delegate = null;
                    }
                    if (delegate == null) {
                        DelegateFactory delegateFactory = new DelegateFactory(quavotroDatabase_Impl);
                        CompatTransactionRef factoryTransactionRef = new CompatTransactionRef(2, quavotroDatabase_Impl, RoomDbExtensions.class, "compatTransactionCoroutineExecute", "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1, (byte) 5);
                        new ConnectionManager(config, delegateFactory, factoryTransactionRef);
                        throw null;
                    }
                    CompatTransactionRef transactionRef = new CompatTransactionRef(2, quavotroDatabase_Impl, RoomDbExtensions.class, "compatTransactionCoroutineExecute", "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1, (byte) 6);
                    // The manager pairs the config with the open delegate and a transaction
                    // reference that points at compatTransactionCoroutineExecute on
                    // RoomDbExtensions.
                    quavotroDatabase_Impl.connectionManager = new ConnectionManager(config, delegate, transactionRef);
                    quavotroDatabase_Impl.invalidationTracker = quavotroDatabase_Impl.createInvalidationTracker();
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    Set requiredSpecs = quavotroDatabase_Impl.requiredAutoMigrations();
                    List actualSpecs = config.autoMigrationSpecs;
                    int specCount = actualSpecs.size();
                    boolean[] usedSpecs = new boolean[specCount];
                    // Maps each auto-migration spec class the database requires to one provided
                    // instance. Example: provided specs [A1, B, A2], where A1 and A2 are instances
                    // of required class A and B is an instance of required B. A maps to A2 at
                    // index 2 and B to index 1, while A1 at index 0 stays unmarked, so the loop
                    // below rejects it.
                    for (Object spec : requiredSpecs) {
                        KClass requiredClass = (KClass) spec;
                        // the last provided spec that matches wins
                        int i = -1;
                        for (int j = actualSpecs.size() - 1; j >= 0; j--) {
                            if (requiredClass.isInstance(actualSpecs.get(j))) {
                                usedSpecs[j] = true;
                                i = j;
                                break;
                            }
                        }
                        if (i < 0) {
                            MessageBuilder.failAround(requiredClass.getQualifiedName(), ") is missing in the database configuration.", "A required auto migration spec (");
                            return null;
                        }
                        linkedHashMap.put(requiredClass, actualSpecs.get(i));
                    }
                    // Every provided spec must have been claimed by some required class; a single
                    // unclaimed spec is enough to report an error and return null.
                    for (int i = actualSpecs.size() - 1; i >= 0; i--) {
                        if (i >= specCount || !usedSpecs[i]) {
                            ColorStub.error("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                            return null;
                        }
                    }
                    // Any auto-migration the instance still reports as missing after matching
                    // aborts with an error built from the remaining iterator.
                    Iterator it2 = quavotroDatabase_Impl.findMissingAutoMigrations(linkedHashMap).iterator();
                    if (it2.hasNext()) {
                        throw StringFormatter.missingElementError(it2);
                    }
                    // Type converters are matched the same way as specs. For each owning class in
                    // the map, each required converter class takes the last provided instance of
                    // it and is stored in the instance's typeConverters under that required class.
                    LinkedHashMap requiredConverters = quavotroDatabase_Impl.buildTypeConverters();
                    List providedConverters = config.typeConverters;
                    boolean[] usedConverters = new boolean[providedConverters.size()];
                    for (Map.Entry entry : (Set<Map.Entry>) requiredConverters.entrySet()) {
                        KClass key = (KClass) entry.getKey();
                        for (KClass requiredClass2 : (List<KClass>) entry.getValue()) {
                            // the last provided converter that matches wins
                            int foundIndex = -1;
                            for (int j = providedConverters.size() - 1; j >= 0; j--) {
                                if (requiredClass2.isInstance(providedConverters.get(j))) {
                                    usedConverters[j] = true;
                                    foundIndex = j;
                                    break;
                                }
                            }
                            if (foundIndex < 0) {
                                MessageBuilder.failJoined("A required type converter (", requiredClass2.getQualifiedName(), ") for ", key.getQualifiedName(), " is missing in the database configuration.");
                                return null;
                            }
                            Object converter = providedConverters.get(foundIndex);
                            requiredClass2.getClass();
                            converter.getClass();
                            quavotroDatabase_Impl.typeConverters.put(requiredClass2, converter);
                        }
                    }
                    // A provided converter that no required class claimed reports an error and
                    // makes get() return null.
                    for (int j = providedConverters.size() - 1; j >= 0; j--) {
                        if (!usedConverters[j]) {
                            Unreachable.unexpected(providedConverters.get(j), ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.", "Unexpected type converter ");
                            return null;
                        }
                    }
                    quavotroDatabase_Impl.queryExecutor = config.queryExecutor;
                    // Queries run on the config's query executor, while transactions get a
                    // dispatcher wrapping the transaction executor.
                    quavotroDatabase_Impl.transactionDispatcher = new ExecutorDispatcher(config.transactionExecutor);
                    Executor executor = quavotroDatabase_Impl.queryExecutor;
                    if (executor != null) {
                        // transactionScope is created from a dispatcher over the query executor
                        // combined with the result of ResultKt.createJob, and its coroutine
                        // context is the base for coroutineContext.
                        CoroutineContext plus = (quavotroDatabase_Impl.transactionScope = StringChecks.createScope(BudgetSharingUi.plusContext(ExecutorsKt.from(executor), ResultKt.createJob()))).getCoroutineContext();
                        ExecutorDispatcher executorDispatcher = quavotroDatabase_Impl.transactionDispatcher;
                        if (executorDispatcher != null) {
                            // Adding the transaction dispatcher with plus replaces the dispatcher
                            // already in the scope's context, since CoroutineContext.plus keeps
                            // the right-hand element for a shared key, so coroutineContext runs on
                            // the transaction executor.
                            CoroutineContext plus2 = plus.plus(ExecutorsKt.from(executorDispatcher));
                            quavotroDatabase_Impl.coroutineContext = plus2;
                            quavotroDatabase_Impl.openCallback = config.openCallback;
                            ConnectionManager connectionManager = quavotroDatabase_Impl.connectionManager;
                            if (connectionManager != null) {
                                // unwrap until a pooled connection or a non-wrapper is reached
                                ConnectionBase connection = (ConnectionBase) connectionManager.connection;
                                if (connection != null) {
                                    // The loop ends either at a PooledConnection or, at the first
                                    // layer that is neither pooled nor a wrapper, with null.
                                    while (!(connection instanceof PooledConnection)) {
                                        if (!(connection instanceof ConnectionWrapper)) {
                                            connection = null;
                                            break;
                                        }
                                        connection = ((ConnectionWrapper) connection).unwrap();
                                    }
                                }
                                PooledConnection pooledConnection = (PooledConnection) connection;
                                ConnectionManager connectionManager2 = quavotroDatabase_Impl.connectionManager;
                                if (connectionManager2 != null) {
                                    ConnectionBase connection2 = (ConnectionBase) connectionManager2.connection;
                                    if (connection2 != null) {
                                        // Same unwrapping as above, this time stopping at a
                                        // DriverConnection.
                                        while (!(connection2 instanceof DriverConnection)) {
                                            if (!(connection2 instanceof ConnectionWrapper)) {
                                                connection2 = null;
                                                break;
                                            } else {
                                                connection2 = ((ConnectionWrapper) connection2).unwrap();
                                            }
                                        }
                                    }
                                    DriverConnection driverConnection = (DriverConnection) connection2;
                                    return (QuavotroDatabase) quavotroDatabase_Impl;
                                }
                                // A null connection manager, or a null executor in the enclosing
                                // checks, is reported by field name through
                                // StringChecks.throwUninitialized.
                                StringChecks.throwUninitialized("connectionManager");
                                throw null;
                            }
                            StringChecks.throwUninitialized("connectionManager");
                            throw null;
                        }
                        StringChecks.throwUninitialized("internalTransactionExecutor");
                        throw null;
                    }
                    StringChecks.throwUninitialized("internalQueryExecutor");
                    throw null;
                }

                // Error reporting gets a Firebase Analytics sink when one can be obtained. Any
                // throwable from getInstance is captured as a Failure and turned into null, so a
                // missing analytics backend yields the NoOp sink instead of failing get().
                case  8: {
                    Context ctx = comp.holder.context;
                    SupportPrefs supportPrefs = (SupportPrefs) comp.supportPrefs.get();
                    supportPrefs.getClass();
                    Object analyticsResult;
                    try {
                        analyticsResult = FirebaseAnalytics.getInstance(ctx);
                    } catch (Throwable th) {
                        analyticsResult = new Failure(th);
                    }
                    if (analyticsResult instanceof Failure) {
                        analyticsResult = null;
                    }
                    FirebaseAnalytics fa = (FirebaseAnalytics) analyticsResult;
                    if (fa != null) {
                        FirebaseAnalytics impl = fa;
                        Boolean bool = Boolean.TRUE;
                        impl.getClass();
                        // Collection is switched on explicitly before the instance is wrapped in
                        // the sink.
                        impl.setAnalyticsCollectionEnabled(bool);
                    }
                    AnalyticsSink sink = fa != null
                            ? new AnalyticsSinkAdapter(fa, (byte) 12)
                            : ComposeNodeFns.NoOp;
                    return new ErrorReporter(sink, supportPrefs);
                }

                case  9: {
                    Context ctx = comp.holder.context;
                    ToolbarController toolbarController = new ToolbarController();
                    // Support preferences live in the SharedPreferences file named support; mode 0
                    // is Context.MODE_PRIVATE.
                    toolbarController.prefs = ctx.getSharedPreferences("support", 0);
                    return new SupportPrefs(toolbarController);
                }

                case 10: {
                    // Budget sync depends on most other repositories, so asking for it can first
                    // build auth, the database-backed repositories, push tokens and error
                    // reporting.
                    FirebaseHelper firebase = (FirebaseHelper) comp.firebase.get();
                    AuthRepository auth = (AuthRepository) comp.auth.get();
                    ProfileRequest profileRequest = (ProfileRequest) comp.profileRequest.get();
                    // The profile request provider is read twice; the two arguments are the same
                    // object only if that provider returns a cached instance.
                    ProfileRequest profileRequest2 = (ProfileRequest) comp.profileRequest.get();
                    TransactionRepository txRepo = (TransactionRepository) comp.transactionRepo.get();
                    PremiumRepository profileRepo = (PremiumRepository) comp.profileRepo.get();
                    Clock clock = (Clock) comp.clock.get();
                    PushTokenManager pushTokenManager = (PushTokenManager) comp.pushTokenManager.get();
                    ErrorReporter errorReporter = (ErrorReporter) comp.errorReporter.get();
                    Context ctx = comp.holder.context;
                    return new BudgetSyncRepository(firebase, auth, profileRequest, profileRequest2, txRepo, profileRepo, clock, pushTokenManager, errorReporter, ctx);
                }

                case 11: {
                    QuavotroDatabase database = (QuavotroDatabase) comp.database.get();
                    Clock clock = (Clock) comp.clock.get();
                    return new ProfileRequest(database, clock);
                }

                case 12: {
                    QuavotroDatabase database = (QuavotroDatabase) comp.database.get();
                    Clock clock = (Clock) comp.clock.get();
                    return new TransactionRepository(database, clock);
                }

                case 13: {
                    Context ctx = comp.holder.context;
                    FirebaseHelper firebase = (FirebaseHelper) comp.firebase.get();
                    return new PushTokenManager(ctx, firebase);
                }

                case 14: {
                    // Analytics tracking needs the sync repository, so it also pulls in every
                    // dependency listed for id 10.
                    ErrorReporter errorReporter = (ErrorReporter) comp.errorReporter.get();
                    PreferencesSource prefsSource = (PreferencesSource) comp.preferencesSource.get();
                    TransactionRepository txRepo = (TransactionRepository) comp.transactionRepo.get();
                    PremiumRepository profileRepo = (PremiumRepository) comp.profileRepo.get();
                    BudgetSyncRepository sync = (BudgetSyncRepository) comp.budgetSync.get();
                    return new AnalyticsTracker(errorReporter, prefsSource, txRepo, profileRepo, sync);
                }

                case 15: {
                    SettingsSource settings = (SettingsSource) comp.settingsSource.get();
                    return new PreferencesSource(settings);
                }

                case 16: return DataSources.create(new ContextFactory(comp.holder.context, (byte) 0));

                // Ids 17 and 19 take no dependencies and get a fresh object on every call.
                case 17: return new RequestTracker();

                case 18: {
                    Context context = comp.holder.context;
                    OkHttpClient httpClient = (OkHttpClient) comp.httpClient.get();
                    return new ConnectionHelper(context, httpClient);
                }

                case 19: return new SessionCache();

                case 20: {
                    PremiumRepository profileRepo = (PremiumRepository) comp.profileRepo.get();
                    RequestTracker tracker = (RequestTracker) comp.networkState.get();
                    // Both dependencies are null-checked before the billing manager is created.
                    profileRepo.getClass();
                    tracker.getClass();
                    return new BillingManager(profileRepo, tracker);
                }

                case 21: return new ConfigLoader(comp.holder.context);

                case 22: {
                    Context context = comp.holder.context;
                    // The push token manager is passed in the DeviceRegistry position of the
                    // diagnostics collector.
                    DeviceRegistry profileRepo = (PushTokenManager) comp.pushTokenManager.get();
                    BudgetSyncRepository sync = (BudgetSyncRepository) comp.budgetSync.get();
                    PreferencesSource prefsSource = (PreferencesSource) comp.preferencesSource.get();
                    TransactionRepository txRepo = (TransactionRepository) comp.transactionRepo.get();
                    SupportPrefs supportPrefs = (SupportPrefs) comp.supportPrefs.get();
                    return new DiagnosticsCollector(context, profileRepo, sync, prefsSource, txRepo, supportPrefs);
                }

                case 23: {
                    OkHttpClient httpClient = (OkHttpClient) comp.httpClient.get();
                    return new SubscriptionApiClient(httpClient);
                }

                case 24: {
                    Context context = comp.holder.context;
                    return new InstallIdStore(context);
                }

                default:
                    // Ids outside 0 to 24 end here; the AssertionError carries the id and passes
                    // through the catch below unchanged.
                    throw new AssertionError(providerId);
            }
        } catch (Throwable thrown) {
            // The call never returns normally because sneakyThrow throws; the throw keyword only
            // makes the catch a terminating statement for Java's flow rules.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at run time, so it never fails and the original
        // throwable propagates with its own type.
        throw (T) thrown;
    }
}
