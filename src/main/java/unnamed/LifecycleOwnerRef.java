/*
 * Gives access to the LifecycleRegistry that tracks an owner's state.
 */
package unnamed;

/** LifecycleOwner. */
public interface LifecycleOwnerRef {
    LifecycleRegistry getLifecycle();
}
