/*
 * Hosts the account screens' content in a full-size box aligned top-start, each inside its own
 * replace group; show hands the back action and two routes to a ResultHandler, and content hands
 * the navigator to an AccountState.
 */
package unnamed;

/** The account screens' hosts (a full-size box with their content), and the credit card icon's cache. */
public final class AccountScreens {
    public static ImageVector creditCardIcon;

    private AccountScreens() {
    }

    public static void show(ActionCallback onBack, Object firstRoute, Object secondRoute, ResultHandler handler,
            ActionContext composer, int changed) {
        // This group start pairs with the endReplaceGroup below; both must run so the composer's
        // groups stay balanced.
        composer.startReplaceGroup(-1577290466);
        ComposeUi.box(composer, SizeModifiers.fillSize, BiasAlignment.TopStart, false,
                c -> handler.content(onBack, firstRoute, secondRoute, c));
        composer.endReplaceGroup();
    }

    public static void content(NavHostController navigator, AccountState state, ActionContext composer, int changed) {
        composer.startReplaceGroup(-2077380195);
        ComposeUi.box(composer, SizeModifiers.fillSize, BiasAlignment.TopStart, false, c -> state.content(navigator, c));
        composer.endReplaceGroup();
    }
}
