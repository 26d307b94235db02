/*
 * Draws one onboarding page from its pager index by looking it up in OnboardingContent.pages. It
 * lays out a padded full-size column holding the picture at pageHeight, a 24 spacer, the title, a
 * 12 spacer and the body, all centred horizontally.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;

/**
 * The onboarding pager's page (PagerScope.(page) -> Unit): the page's picture, half the pager's
 * height, then its title and body centred under it.
 */
public final class OnboardingPageContent implements FourArgLambda {
    public final float pageHeight;
    public final PaywallColors colors;

    public OnboardingPageContent(float pageHeight, PaywallColors colors) {
        this.pageHeight = pageHeight;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object scope, Object pageObj, Object composerObj, Object changedObj) {
        ActionContext composer = (ActionContext) composerObj;
        // The pager passes the page index boxed as an Integer; an index past the list's end makes
        // List.get throw IndexOutOfBoundsException.
        OnboardingPage page = (OnboardingPage) ((List) OnboardingContent.pages).get((Integer) pageObj);
        PaywallColors colors = this.colors;
        EmptyModifier modifier = EmptyModifier.instance;
        ComposeUi.column(composer, Padding.padding(ModifierFactory.fillMaxSize, 20.0F, 0.0F, 2), LayoutKit.arrangeTop, Alignments.centerHorizontally, c -> {
            LayoutKit.image(TextUnits.painter(page.image, c), ModifierFactory.height(modifier, this.pageHeight), null, 1.0F, c, 0);
            Spacers.place(c, ModifierFactory.height(modifier, 24.0F));
            // The title is 28 sp, bold, in the primary text colour; the body below is 17 sp in the
            // secondary colour.
            TextComposable.text(StringResources.stringResource(page.title, c), null, colors.textPrimary, TextUnits.sp(28), FontWeights.bold, 0L, null, new TextStyleFactory(3), TextUnits.sp(34), 0, false, 0, 0, null, c, 1597440, 48, 258986);
            Spacers.place(c, ModifierFactory.height(modifier, 12.0F));
            TextComposable.text(StringResources.stringResource(page.body, c), null, colors.textSecondary, TextUnits.sp(17), null, 0L, null, new TextStyleFactory(3), 0L, 0, false, 0, 0, null, c, 24576, 0, 261096);
        });
        return Unit.INSTANCE;
    }
}
