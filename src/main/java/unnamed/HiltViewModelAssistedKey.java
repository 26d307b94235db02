package unnamed;

/** HiltViewModelFactory.CREATION_CALLBACK_KEY: the creation extra an assisted view model's callback goes under. */
public final class HiltViewModelAssistedKey {
    public static final String creationCallbackKey = "dagger.hilt.android.lifecycle.HiltViewModelFactory.CREATION_CALLBACK_KEY";

    private HiltViewModelAssistedKey() {
    }
}
