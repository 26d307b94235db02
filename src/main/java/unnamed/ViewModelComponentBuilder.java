/*
 * Builds view models on demand: each Provider field is a lambda that, when get runs, reads shared
 * objects from the app component's provider fields, wraps some in small repositories made for that
 * call, and passes them to the view model's constructor. Nothing is cached here, so every get
 * makes a new view model and new wrappers. Providers that need route arguments read the
 * SavedStateHandle given to the constructor. The transaction entry provider also makes a coroutine
 * scope and ties its cancellation to the view model's close.
 */
package unnamed;

import com.quavotro.core.data.db.QuavotroDatabase;
import com.quavotro.core.data.repository.CurrencyRepositoryImpl;

import java.time.Clock;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * A view model component (Dagger's ViewModelCImpl): made for each @HiltViewModel view model over
 * the singleton and activity-retained components and the view model's SavedStateHandle, with one
 * provider per view model class, each making a new instance from the app's singletons. KEYS are
 * the classes' names, as ViewModelFactory's map holds the providers under them.
 */
public final class ViewModelComponentBuilder implements ViewModelComponent {
    /**
     * Built with Class.getName at class load, so the keys follow any class rename; the sixteen
     * names are listed in the same order as the provider fields below.
     */
    public static final String[] KEYS = {
            PaymentViewModel.class.getName(),
            OnboardingViewModel.class.getName(),
            ViewModelHolder.class.getName(),
            LanguageViewModel.class.getName(),
            PaywallViewModel.class.getName(),
            SettingsViewModel.class.getName(),
            SharingViewModel.class.getName(),
            WebPurchaseModel.class.getName(),
            SupportViewModel.class.getName(),
            TransactionEntryViewModel.class.getName(),
            TransferViewModel.class.getName(),
            AccountEditor.class.getName(),
            CurrencyViewModel.class.getName(),
            TypeSelection.class.getName(),
            CategoryEditor.class.getName(),
            AccountViewModel.class.getName(),
    };

    public final AppComponentImpl singletonComponent;
    public final ActivityComponent activityComponent;
    public final SavedStateHandle savedStateHandle;

    /**
     * profileRepo is read twice and passed as two constructor arguments; ReminderStore is made
     * fresh for each call from the sync DAO and the clock, and support.store is read from the
     * support preferences at that moment.
     */
    public final Provider paymentViewModelProvider = () -> {
        AppComponentImpl app = singleton();
        SupportPrefs support = (SupportPrefs) app.supportPrefs.get();
        return new PaymentViewModel(
                new AppRepository((PreferencesSource) app.preferencesSource.get()),
                (TransactionRepository) app.transactionRepo.get(),
                (SettingsSource) app.settingsSource.get(),
                (BudgetSyncRepository) app.budgetSync.get(),
                (PremiumRepository) app.profileRepo.get(),
                new ReminderStore(((QuavotroDatabase) app.database.get()).getSyncDao(), (Clock) app.clock.get()),
                (PremiumRepository) app.profileRepo.get(),
                support.store,
                (ErrorReporter) app.errorReporter.get(),
                (Clock) app.clock.get());
    };

    public final Provider onboardingViewModelProvider = () -> {
        AppComponentImpl app = singleton();
        // A new LedgerSetupRepository over the database and clock is made for each onboarding view
        // model.
        return new OnboardingViewModel(
                (PreferencesSource) app.preferencesSource.get(),
                new LedgerSetupRepository((QuavotroDatabase) app.database.get(), (Clock) app.clock.get()),
                (ErrorReporter) app.errorReporter.get());
    };

    public final Provider viewModelHolderProvider = () -> {
        AppComponentImpl app = singleton();
        return new ViewModelHolder(
                (TransactionRepository) app.transactionRepo.get(),
                (SettingsSource) app.settingsSource.get(),
                (AuthRepository) app.auth.get(),
                (ErrorReporter) app.errorReporter.get());
    };

    /**
     * The context is read from the app component's holder when get runs.
     */
    public final Provider languageViewModelProvider = () -> new LanguageViewModel(singleton().holder.context);

    public final Provider paywallViewModelProvider = () -> {
        AppComponentImpl app = singleton();
        // PurchaseRestorer takes no arguments; each paywall view model gets its own.
        return new PaywallViewModel((PremiumRepository) app.profileRepo.get(), new PurchaseRestorer(), (ErrorReporter) app.errorReporter.get());
    };

    public final Provider settingsViewModelProvider = () -> {
        AppComponentImpl app = singleton();
        PremiumRepository premium = (PremiumRepository) app.profileRepo.get();
        // The last two arguments are fixed at creation: the result of ViewModelInputs.accountCount
        // for the sync DAO, and whether the sync repository's Firestore client is set; setting
        // that client later does not change the flag already passed.
        return new SettingsViewModel(
                (PreferencesSource) app.preferencesSource.get(),
                (FeatureGate) app.featureGate.get(),
                (ErrorReporter) app.errorReporter.get(),
                premium,
                ViewModelInputs.accountCount(((QuavotroDatabase) app.database.get()).getSyncDao()),
                ((BudgetSyncRepository) app.budgetSync.get()).firestoreClient != null);
    };

    public final Provider sharingViewModelProvider = () -> {
        AppComponentImpl app = singleton();
        return new SharingViewModel((BudgetSyncRepository) app.budgetSync.get(), (ErrorReporter) app.errorReporter.get());
    };

    public final Provider webPurchaseModelProvider = () -> new WebPurchaseModel((PremiumRepository) singleton().profileRepo.get());

    public final Provider supportViewModelProvider = () -> {
        AppComponentImpl app = singleton();
        return new SupportViewModel((DiagnosticsCollector) app.diagnostics.get(), (FirebaseHelper) app.firebase.get());
    };

    public final Provider transactionEntryViewModelProvider = () -> {
        AppComponentImpl app = singleton();
        TransactionRepository transactions = (TransactionRepository) app.transactionRepo.get();
        SyncDao dao = ((QuavotroDatabase) app.database.get()).getSyncDao();
        // The roles flow lives as long as the view model: its scope is cancelled when it is cleared.
        CoroutineScope rolesScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
        // SupervisorJob keeps a failing child coroutine started through BudgetRoles from
        // cancelling the scope or its other children; the work runs on the Default dispatcher.
        TransactionEntryViewModel viewModel = new TransactionEntryViewModel(handle(), new LedgerSource(transactions),
                new EntryPreferences(dao), new BudgetRoles(dao, rolesScope), (Clock) app.clock.get(), transactions);
        // The closeable cancels with a null cause, so work still running in the scope ends with a
        // plain CancellationException.
        viewModel.addCloseable(() -> CoroutineScopeKt.cancel(rolesScope, null));
        return viewModel;
    };

    public final Provider transferViewModelProvider = () -> {
        AppComponentImpl app = singleton();
        // Exchange rates come from repositoryProvider; the route handle carries the transfer's
        // arguments.
        return new TransferViewModel(handle(), new LedgerSource((TransactionRepository) app.transactionRepo.get()),
                (ExchangeRateRepository) app.repositoryProvider.get(), (Clock) app.clock.get());
    };

    public final Provider accountEditorProvider = () -> {
        AppComponentImpl app = singleton();
        TransactionRepository transactions = (TransactionRepository) app.transactionRepo.get();
        Clock clock = (Clock) app.clock.get();
        // The clock is read once and the same instance goes to both WalletRepository and the
        // editor; WalletRepository is given the IO dispatcher.
        return new AccountEditor(handle(),
                new WalletRepository(((QuavotroDatabase) app.database.get()).getSyncDao(), clock, Dispatchers.getIO()),
                new LedgerSource(transactions), new CurrencyRepositoryImpl((SettingsSource) app.settingsSource.get()),
                (ErrorReporter) app.errorReporter.get(), clock, transactions,
                (FeatureGate) app.featureGate.get());
    };

    public final Provider currencyViewModelProvider = () -> {
        AppComponentImpl app = singleton();
        // One SettingsSource backs both the CurrencyStore and the CurrencyRepositoryImpl, so both
        // read the same settings store.
        SettingsSource settings = (SettingsSource) app.settingsSource.get();
        return new CurrencyViewModel(new CurrencyStore(settings), new CurrencyRepositoryImpl(settings), (ErrorReporter) app.errorReporter.get());
    };

    public final Provider typeSelectionProvider = () -> {
        AppComponentImpl app = singleton();
        return new TypeSelection(handle(), new LedgerSource((TransactionRepository) app.transactionRepo.get()),
                (FeatureGate) app.featureGate.get());
    };

    public final Provider categoryEditorProvider = () -> {
        AppComponentImpl app = singleton();
        Clock clock = (Clock) app.clock.get();
        // A new CategoryRepository over the sync DAO and the clock is made for each category
        // editor.
        return new CategoryEditor(handle(), new CategoryRepository(((QuavotroDatabase) app.database.get()).getSyncDao(), clock),
                (TransactionRepository) app.transactionRepo.get());
    };

    public final Provider accountViewModelProvider = () -> {
        AppComponentImpl app = singleton();
        // Each account view model gets its own AccountController over the shared sync repository.
        return new AccountViewModel(new AccountController((BudgetSyncRepository) app.budgetSync.get()), (ErrorReporter) app.errorReporter.get());
    };

    // The key of the map whose view model class is not written yet: ViewModelFactory looks up by
    // class name, so it is never asked for.
    public final Provider saveTransactionDependenciesProvider = unbound("u61");

    /**
     * Field initializers run before these assignments, but the provider lambdas read the fields
     * only when get is called, and by then the constructor has set them.
     */
    public ViewModelComponentBuilder(AppComponentImpl singletonComponent, ActivityComponent activityComponent, SavedStateHandle savedStateHandle) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
        this.savedStateHandle = savedStateHandle;
    }

    /**
     * singleton and handle return the stored fields; providers call them only inside get.
     */
    private AppComponentImpl singleton() {
        return singletonComponent;
    }

    /** The view model's SavedStateHandle (its route's arguments), read when a provider runs. */
    private SavedStateHandle handle() {
        return savedStateHandle;
    }

    /**
     * Creating this provider has no effect; only its get throws, with an IllegalStateException
     * naming the key.
     */
    private static Provider unbound(String key) {
        return () -> {
            throw new IllegalStateException("No view model class is bound to the key " + key);
        };
    }
}
