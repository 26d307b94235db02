package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import kotlin.reflect.KClass;

/**
 * NavController: a back stack of entries made from route objects. navigate pushes a route (with
 * NavOptions: single top, pop up to a destination, saving and restoring the popped stack);
 * popBackStack drops the top entry. The current entry is snapshot state, so a nav host that reads
 * it recomposes when it changes.
 */
public class Navigator implements zn {
    private final ArrayList<NavEntry> backStack = new ArrayList<>();
    private final HashMap<Integer, List<NavEntry>> savedStacks = new HashMap<>();
    public final SnapshotMutableState<NavEntry> currentEntryState = SnapshotStates.mutableStateOf(null);

    public Navigator(Object startRoute) {
        NavEntry start = newEntry(startRoute);
        backStack.add(start);
        currentEntryState.setValue(start);
    }

    /** navigate$default: navigate with no options. */
    public static void navigate(Navigator navigator, Object route) {
        navigator.navigate(route, null);
    }

    public static int destinationIdOf(Class<?> routeClass) {
        return routeClass.getName().hashCode();
    }

    public final void navigate(Object route) {
        navigate(route, null);
    }

    public void navigate(Object route, NavOptions options) {
        int destinationId = destinationIdOf(route.getClass());
        if (options != null && (options.popUpToRoute != null || options.popUpToId != -1)) {
            int popUpToId = options.popUpToRoute != null ? destinationIdOf(routeClass(options.popUpToRoute)) : options.popUpToId;
            popUpTo(popUpToId, options.popUpToInclusive, options.popUpToSaveState);
        }
        if (options != null && options.restoreState) {
            List<NavEntry> saved = savedStacks.remove(destinationId);
            if (saved != null) {
                for (NavEntry entry : saved) {
                    push(entry);
                }
                return;
            }
        }
        NavEntry top = getCurrentEntry();
        if (options != null && options.launchSingleTop && top != null && top.destinationId() == destinationId) {
            // The top entry stays, with its state and view models, and takes the new route.
            top.route = route;
            top.savedStateHandle.set(NavEntry.ROUTE_KEY, route);
            return;
        }
        push(newEntry(route));
    }

    /** Drops the top entry; false when only the start entry is left. */
    public boolean popBackStack() {
        if (backStack.size() <= 1) {
            return false;
        }
        NavEntry popped = backStack.remove(backStack.size() - 1);
        popped.getStore().clear();
        changed();
        return true;
    }

    /** Pops down to the newest entry of the route's destination, that one too when inclusive. */
    public final boolean popBackStack(Object route, boolean inclusive) {
        return popUpTo(destinationIdOf(routeClass(route)), inclusive, false);
    }

    public final NavEntry getCurrentEntry() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }

    public final NavEntry getPreviousEntry() {
        return backStack.size() < 2 ? null : backStack.get(backStack.size() - 2);
    }

    public final List<NavEntry> getBackStack() {
        return new ArrayList<>(backStack);
    }

    private boolean popUpTo(int destinationId, boolean inclusive, boolean saveState) {
        int index = backStack.size() - 1;
        while (index >= 0 && backStack.get(index).destinationId() != destinationId) {
            index--;
        }
        if (index < 0) {
            return false;
        }
        int from = inclusive ? index : index + 1;
        ArrayList<NavEntry> popped = new ArrayList<>(backStack.subList(from, backStack.size()));
        backStack.subList(from, backStack.size()).clear();
        if (saveState && !popped.isEmpty()) {
            // Kept under the first popped destination, which a later navigate there restores.
            savedStacks.put(popped.get(0).destinationId(), popped);
        } else {
            for (NavEntry entry : popped) {
                entry.getStore().clear();
            }
        }
        changed();
        return !popped.isEmpty();
    }

    private void push(NavEntry entry) {
        backStack.add(entry);
        changed();
    }

    private void changed() {
        currentEntryState.setValue(getCurrentEntry());
        onBackStackChanged();
    }

    /** Called after every change of the back stack. */
    protected void onBackStackChanged() {
    }

    private static NavEntry newEntry(Object route) {
        return new BackStackEntry(UUID.randomUUID().toString(), route);
    }

    private static Class<?> routeClass(Object route) {
        if (route instanceof Class) {
            return (Class<?>) route;
        }
        if (route instanceof KClass) {
            return kotlin.jvm.JvmClassMappingKt.getJavaClass((KClass<?>) route);
        }
        return route.getClass();
    }
}
