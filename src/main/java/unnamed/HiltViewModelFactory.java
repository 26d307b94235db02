package unnamed;

import androidx.lifecycle.ViewModel;

/** ViewModelProvider.Factory: makes the view model of a class from creation extras. */
public interface HiltViewModelFactory {
    ViewModel create(Class modelClass, CreationExtras extras);
}
