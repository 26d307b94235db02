package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * NavHost: composes the content registered for the class of the controller's current route,
 * handing it the entry and providing the entry as the content's view-model store owner. Each
 * entry composes in a group keyed by its id, so an entry's remembered state is its own; reading
 * the current entry recomposes the host when the stack changes.
 */
public final class NavHost {
    private NavHost() {
    }

    public static void host(NavHostController controller, Map<Class<?>, ComposableBlock> destinations, ActionContext composer, int changed) {
        composer.startRestartGroup(-1818191915);
        NavEntry entry = controller.currentEntryState.getValue();
        if (entry != null) {
            ComposableBlock content = destinations.get(entry.route.getClass());
            if (content == null) {
                throw new IllegalArgumentException("Navigation destination " + entry.route.getClass().getName() + " is not registered in the nav host");
            }
            composer.startMovableGroup(1553862716, entry.id);
            // The entry is the store owner of the view models its content asks for.
            composer.startProviders(new ProvidedValue[]{ViewModelLocals.LocalViewModelStoreOwner.provides(entry)});
            content.invoke(entry, composer, 0);
            composer.endProviders();
            composer.endMovableGroup();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            Function2<Object, Object, Object> restart = (nc, ignored) -> {
                host(controller, destinations, (ActionContext) nc, changed | 1);
                return Unit.INSTANCE;
            };
            scope.block = restart;
            ((RecomposeScopeImpl) scope).d = restart;
        }
    }
}
