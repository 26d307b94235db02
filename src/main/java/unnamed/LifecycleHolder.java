package unnamed;

/** LifecycleOwner under the name the saved-state registry reads its owner's lifecycle by. */
public interface LifecycleHolder extends LifecycleOwnerRef {
    default LifecycleRegistry lifecycle() {
        return getLifecycle();
    }
}
