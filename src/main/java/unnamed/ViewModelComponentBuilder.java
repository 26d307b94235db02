package unnamed;

import com.quavotro.core.data.db.QuavotroDatabase;

import java.time.Clock;

/**
 * A view model component (Dagger's ViewModelCImpl): made for each @HiltViewModel view model over
 * the singleton and activity-retained components and the view model's SavedStateHandle, with one
 * provider per view model class, each making a new instance from the app's singletons. KEYS are
 * the classes' names, as ViewModelFactory's map holds the providers under them.
 */
public final class ViewModelComponentBuilder implements ViewModelComponent {
    public static final String[] KEYS = {
            PaymentViewModel.class.getName(),
            OnboardingViewModel.class.getName(),
            ViewModelHolder.class.getName(),
            LanguageViewModel.class.getName(),
            PaywallViewModel.class.getName(),
            SettingsViewModel.class.getName(),
            SharingViewModel.class.getName(),
            WebPurchaseModel.class.getName(),
    };

    public final AppComponentImpl singletonComponent;
    public final ActivityComponent activityComponent;
    public final SavedStateHandle savedStateHandle;

    public final Provider paymentViewModelProvider = () -> {
        AppComponentImpl app = singleton();
        SupportPrefs support = (SupportPrefs) app.supportPrefs.get();
        return new PaymentViewModel(
                new AppRepository((PreferencesSource) app.preferencesSource.get(), (SettingsSource) app.settingsSource.get()),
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
                (AuthRepository) app.auth.get());
    };

    public final Provider languageViewModelProvider = () -> new LanguageViewModel(singleton().holder.context);

    public final Provider paywallViewModelProvider = () -> {
        AppComponentImpl app = singleton();
        return new PaywallViewModel((PremiumRepository) app.profileRepo.get(), new PurchaseRestorer(), (ErrorReporter) app.errorReporter.get());
    };

    public final Provider settingsViewModelProvider = () -> {
        AppComponentImpl app = singleton();
        PremiumRepository premium = (PremiumRepository) app.profileRepo.get();
        return new SettingsViewModel(
                (PreferencesSource) app.preferencesSource.get(),
                new FeatureGate(premium, (AuthRepository) app.auth.get(), (Clock) app.clock.get()),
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

    // Keys of the map whose view model classes are not written yet: ViewModelFactory looks up by
    // class name, so these are never asked for.
    public final Provider typeSelectionProvider = unbound("a50");
    public final Provider c50Provider = unbound("c50");
    public final Provider ok0Provider = unbound("ok0");
    public final Provider saveTransactionDependenciesProvider = unbound("u61");
    public final Provider yj2Provider = unbound("yj2");
    public final Provider gl4Provider = unbound("gl4");
    public final Provider lw4Provider = unbound("lw4");
    public final Provider cx4Provider = unbound("cx4");
    public final Provider y85Provider = unbound("y85");

    public ViewModelComponentBuilder(AppComponentImpl singletonComponent, ActivityComponent activityComponent, SavedStateHandle savedStateHandle) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
        this.savedStateHandle = savedStateHandle;
    }

    private AppComponentImpl singleton() {
        return singletonComponent;
    }

    private static Provider unbound(String key) {
        return () -> {
            throw new IllegalStateException("No view model class is bound to the key " + key);
        };
    }
}
