/*
 * Keeps a current state and, for each observer, the state its last event led to, then steps each
 * observer one event at a time until the two match. Observers sit in insertion order, so a move
 * notifies them in the order they were added, and reaching DESTROYED drops them all.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * An owner's lifecycle: its current state and the observers told of each event. An observer added
 * late is walked up to the current state; moving the state walks every observer through the
 * events in between.
 */
public final class LifecycleRegistry {
    public final LifecycleOwnerRef owner;
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    /**
     * Per observer, the state implied by the last event it was sent; LinkedHashMap keeps the order
     * of adding.
     */
    private final LinkedHashMap<LifecycleObserverCallback, LifecycleState> observers = new LinkedHashMap<>();

    public LifecycleRegistry(LifecycleOwnerRef owner) {
        this.owner = owner;
    }

    public final void addObserver(LifecycleObserverCallback observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        // A newcomer starts at INITIALIZED and is walked up: with the registry at STARTED it gets
        // ON_CREATE, then ON_START. Once destroyed, it starts at DESTROYED and gets nothing.
        LifecycleState initial = currentState == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED;
        observers.put(observer, initial);
        sync(observer);
    }

    public final void addCallback(LifecycleObserverCallback observer) {
        addObserver(observer);
    }

    public final void removeObserver(LifecycleObserverCallback observer) {
        observers.remove(observer);
    }

    public final void handleLifecycleEvent(LifecycleEvent event) {
        moveTo(event.targetState());
    }

    public final void moveTo(LifecycleState state) {
        if (currentState == state) {
            return;
        }
        // The INITIALIZED to DESTROYED jump is refused before currentState changes, so a failed
        // call leaves the registry as it was.
        if (currentState == LifecycleState.INITIALIZED && state == LifecycleState.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to DESTROYED");
        }
        currentState = state;
        // Loops over a copy so an observer that adds or removes observers in its callback cannot
        // disturb the iteration.
        for (LifecycleObserverCallback observer : new ArrayList<>(observers.keySet())) {
            sync(observer);
        }
        // Clearing comes after the loop, so every observer gets its ON_DESTROY first.
        if (state == LifecycleState.DESTROYED) {
            observers.clear();
        }
    }

    private void sync(LifecycleObserverCallback observer) {
        // Membership is rechecked each step, so an observer removed inside its own callback gets
        // no further events.
        while (observers.containsKey(observer)) {
            LifecycleState at = observers.get(observer);
            LifecycleEvent event;
            // Enum order decides the direction: an observer at RESUMED with the registry at
            // CREATED gets ON_PAUSE, then ON_STOP.
            if (at.compareTo(currentState) < 0) {
                event = LifecycleEvent.upFrom(at);
            } else if (at.compareTo(currentState) > 0) {
                event = LifecycleEvent.downFrom(at);
            } else {
                return;
            }
            // No event leads down from INITIALIZED, so such an observer stops there.
            if (event == null) {
                return;
            }
            // The new state is stored before the callback, so a re-entrant sync continues from it
            // instead of resending the event.
            observers.put(observer, event.targetState());
            observer.onStateChanged(owner, event);
        }
    }
}
