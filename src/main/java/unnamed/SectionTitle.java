package unnamed;

/** A form section's title: small bold text in the secondary colour, padded to the form's edge. */
public final class SectionTitle {
    private SectionTitle() {
    }

    public static void render(String title, ActionContext composer, int changed) {
        PaywallColors colors = (PaywallColors) composer.consume(Locals.PAYWALL_COLORS);
        TextComposable.text(title, Padding.padding(EmptyModifier.instance, 16.0F, 0.0F, 2), colors.textSecondary, TextUnits.sp(13), FontWeights.bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
    }
}
