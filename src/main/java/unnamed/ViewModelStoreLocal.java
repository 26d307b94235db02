package unnamed;

/** LocalViewModelStoreOwner under the name the onboarding screens read it by. */
public final class ViewModelStoreLocal extends ViewModelLocals {
    private ViewModelStoreLocal() {
    }
}
