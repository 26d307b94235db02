package unnamed;

/** HiltViewModelFactory.ViewModelFactoriesEntryPoint: a view-model component's providers. */
public interface ViewModelComponent {
}
