package unnamed;

/**
 * The app's singleton component (Dagger's SingletonCImpl): one provider per app singleton, each
 * making its object once through AppProvider, under the id AppProvider builds it by. The
 * application, the activity and service components and the view models read them from here.
 */
public final class AppComponentImpl implements AppEntryPoint, ViewModelEntryPoint {
    /** The application context the singletons are made from. */
    public final ApplicationContextModule holder;
    public final AppComponentImpl singletonImpl = this;

    public final Provider profileRepo = scoped(0);
    public final Provider accountApi = scoped(1);
    public final Provider httpClient = scoped(2);
    public final Provider auth = scoped(3);
    public final Provider firebase = scoped(4);
    public final Provider clock = scoped(5);
    /** ExchangeRateRepository. */
    public final Provider repositoryProvider = scoped(6);
    public final Provider database = scoped(7);
    public final Provider errorReporter = scoped(8);
    public final Provider supportPrefs = scoped(9);
    /** BudgetSyncRepository, under the names AppProvider and the application read it by. */
    public final Provider budgetSync = scoped(10);
    public final Provider sharedBudgetsProvider = budgetSync;
    public final Provider profileRequest = scoped(11);
    public final Provider transactionRepo = scoped(12);
    public final Provider pushTokenManager = scoped(13);
    /** AnalyticsTracker. */
    public final Provider analyticsProvider = scoped(14);
    public final Provider preferencesSource = scoped(15);
    public final Provider settingsSource = scoped(16);
    /** RequestTracker: whether the network is up. */
    public final Provider networkState = scoped(17);
    public final Provider connectionHelper = scoped(18);
    public final Provider sessionCache = scoped(19);
    /** BillingManager. */
    public final Provider billingProvider = scoped(20);
    public final Provider configLoader = scoped(21);
    public final Provider diagnostics = scoped(22);
    public final Provider subscriptionApi = scoped(23);
    public final Provider installIdStore = scoped(24);
    /** FeatureGate: one for the app, so that the root's paywall collector hears every gate. */
    public final Provider featureGate = new ScopedProvider(() ->
            new FeatureGate((PremiumRepository) profileRepo.get(), (AuthRepository) auth.get(), (java.time.Clock) clock.get()));

    public AppComponentImpl(ApplicationContextModule holder) {
        this.holder = holder;
    }

    private Provider scoped(int id) {
        return new ScopedProvider(new AppProvider(this, id));
    }
}
