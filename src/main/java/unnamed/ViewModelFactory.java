/*
 * Creates view models by one of three strategies chosen by caseId over the captured target. Case 0
 * builds a RetainedStateViewModel from the application's singleton component and a new activity
 * component. Case 1 builds a per-request view-model component from the saved state in the extras,
 * looks up a plain provider by class name or an assisted factory, and creates the model from
 * whichever one exists. Any other caseId searches an initializer array for the requested class and
 * runs the first match.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.quavotro.app.MainActivity;

import java.io.Closeable;
import java.util.Arrays;

public final class ViewModelFactory implements HiltViewModelFactory {
    public final byte caseId;
    public final Object target;

    public ViewModelFactory(Object target, byte caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        ViewModel viewModel = null;
        byte caseId0 = this.caseId;
        Object obj = this.target;
        // Switch order is irrelevant: caseId 0 reaches case 0 even though default is listed before
        // it.
        switch (caseId0) {
            case 1: {
                CloseableHolder closeableHolder = new CloseableHolder();
                ComponentBuilderLambda components = (ComponentBuilderLambda) obj;
                SavedStateHandle savedStateHandle = Maps.createSavedStateHandle(extras);
                // The component is built from the singleton and activity components plus a saved
                // state handle made from these extras.
                ViewModelComponentBuilder componentBuilder = new ViewModelComponentBuilder(components.singletonComponent, components.activityComponent, savedStateHandle);
                ViewModelComponentBuilder component = (ViewModelComponentBuilder) (ViewModelComponent) EntryPointAccess.get(componentBuilder, ViewModelComponent.class);
                component.getClass();
                Maps.checkNonnegative(17, "expectedSize");
                // Seventeen class-name keys map to providers, matching the expected size checked
                // above; the built map is queried by modelClass.getName(), so an unknown class
                // yields a null provider.
                MapBuilder mapBuilder = new MapBuilder(17, (byte) 5);
                mapBuilder.put(LanguageViewModel.class.getName(), component.languageViewModelProvider);
                mapBuilder.put(PaymentViewModel.class.getName(), component.paymentViewModelProvider);
                mapBuilder.put(TypeSelection.class.getName(), component.typeSelectionProvider);
                mapBuilder.put(SupportViewModel.class.getName(), component.supportViewModelProvider);
                mapBuilder.put(TransactionEntryViewModel.class.getName(), component.transactionEntryViewModelProvider);
                mapBuilder.put("u61", component.saveTransactionDependenciesProvider);
                mapBuilder.put(TransferViewModel.class.getName(), component.transferViewModelProvider);
                mapBuilder.put(OnboardingViewModel.class.getName(), component.onboardingViewModelProvider);
                mapBuilder.put(PaywallViewModel.class.getName(), component.paywallViewModelProvider);
                mapBuilder.put(SettingsViewModel.class.getName(), component.settingsViewModelProvider);
                mapBuilder.put(SharingViewModel.class.getName(), component.sharingViewModelProvider);
                mapBuilder.put(WebPurchaseModel.class.getName(), component.webPurchaseModelProvider);
                mapBuilder.put(AccountEditor.class.getName(), component.accountEditorProvider);
                mapBuilder.put(CurrencyViewModel.class.getName(), component.currencyViewModelProvider);
                mapBuilder.put(CategoryEditor.class.getName(), component.categoryEditorProvider);
                mapBuilder.put(ViewModelHolder.class.getName(), component.viewModelHolderProvider);
                mapBuilder.put(AccountViewModel.class.getName(), component.accountViewModelProvider);
                Provider provider = (Provider) mapBuilder.build(true).get(modelClass.getName());
                Callback creationCallback = (Callback) extras.extras.get(HiltViewModelAssistedKey.creationCallbackKey);
                ((ViewModelComponent) EntryPointAccess.get(componentBuilder, ViewModelComponent.class)).getClass();
                // A class may have a plain provider or an assisted factory but not both: both
                // present throws AssertionError, and neither present fails with the multi-binding
                // message.
                Object assistedFactory = AssistedFactories.factories.get(modelClass);
                if (assistedFactory == null) {
                    // A creation callback without an assisted factory is an error, even if a plain
                    // provider exists.
                    if (creationCallback != null) {
                        Unreachable.fail(modelClass.getName(), " does not have an assisted factory specified in @HiltViewModel.", "Found creation callback but class ");
                        return null;
                    }
                    if (provider == null) {
                        Unreachable.fail(modelClass.getName(), " to be available in the multi-binding of @HiltViewModelMap but none was found.", "Expected the @HiltViewModel-annotated class ");
                        return null;
                    }
                    viewModel = (ViewModel) provider.get();
                } else {
                    if (provider != null) {
                        throw new AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    }
                    // Assisted models are built only by the callback from the extras, which
                    // receives the factory; without the callback the fail call runs and null is
                    // returned.
                    if (creationCallback != null) {
                        viewModel = (ViewModel) creationCallback.invoke(assistedFactory);
                    } else {
                        Unreachable.fail(modelClass.getName(), " using @AssistedInject but no creation callback was provided in CreationExtras.", "Found @HiltViewModel-annotated class ");
                        return null;
                    }
                }
                Closeable closeable = closeableHolder::close;
                // getClass rejects a null model before the closeable is attached.
                viewModel.getClass();
                // The component's lifecycle is closed when the view model is cleared.
                viewModel.addCloseable(closeable);
                return viewModel;
            }
            default: {
                // The initializers are scanned in array order, and the first whose key equals the
                // class key wins; later duplicates are never consulted.
                ClassKey key = ClassKeys.of(modelClass);
                ViewModelInitializer[] initializers = (ViewModelInitializer[]) obj;
                ViewModelInitializer[] initializersCopy = Arrays.copyOf(initializers, initializers.length);
                int length = initializersCopy.length;
                int i = 0;
                ViewModelInitializer match;
                while (true) {
                    if (i >= length) {
                        match = null;
                        break;
                    }
                    match = initializersCopy[i];
                    if (match.key.equals(key)) {
                        break;
                    }
                    i++;
                }
                ViewModel created;
                Callback initializer;
                // A matching initializer with a null callback, or a callback returning null, is
                // treated like no match.
                if (match != null && (initializer = match.initializer) != null) {
                    created = (ViewModel) initializer.invoke(extras);
                } else {
                    created = null;
                }
                if (created != null) {
                    viewModel = created;
                } else {
                    // The error message names the class by its qualified name; after the fail call
                    // the method returns viewModel, still null.
                    ErrorLog.fail(Texts.concat("No initializer set for given class ", key.qualifiedName()));
                }
                return viewModel;
            }
            case 0: {
                MainActivity mainActivity = (MainActivity) obj;
                NumberWriter extrasCallback = new NumberWriter(extras);
                // The singleton component is reached through an entry point on the application
                // context, and a new ActivityComponent wraps it for this model.
                AppComponentImpl singletonComponent = ((AppComponentImpl) (ViewModelEntryPoint) EntryPointAccess.get(Background.asApplication(mainActivity.getApplicationContext()), ViewModelEntryPoint.class)).singletonImpl;
                ActivityComponent activityComponent = new ActivityComponent(singletonComponent);
                return new RetainedStateViewModel(activityComponent, extrasCallback);
            }
        }
    }
}
