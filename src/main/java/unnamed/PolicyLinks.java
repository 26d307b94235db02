package unnamed;

/** The settings screen's policy links. */
public final class PolicyLinks {
    private PolicyLinks() {
    }

    /** A link: the text in the muted colour, running onClick when tapped. */
    public static void policyLink(String text, lk1 onClick, ActionContext composer, int changed) {
        Modifier modifier = xq2.a.then(new ClickableElement(true, null, new Role(0), ComposeContainers.action(onClick)))
                .then(new PaddingElement(4f, 8f, 4f, 8f, true));
        ComposeUi.text(composer, text, modifier, new TextPayload(text, PaywallColors.MUTED_COLOR, s83.x(13), false, 1, 1));
    }
}
