package unnamed;

/**
 * NavHostController: the nav host's controller. Hooked to the activity's back dispatcher, back
 * pops its stack while there is an entry to go back to.
 */
public final class NavHostController extends AppNavigator {
    private final BackCallback backCallback = new BackCallback(false) {
        @Override
        public void handleOnBackPressed() {
            popBackStack();
        }
    };

    public NavHostController(Object startRoute) {
        super(startRoute);
    }

    public final void setOnBackPressedDispatcher(LazyValue dispatcher) {
        backCallback.remove();
        dispatcher.addCallback(backCallback);
        onBackStackChanged();
    }

    @Override
    protected final void onBackStackChanged() {
        backCallback.enabled = getPreviousEntry() != null;
    }
}
