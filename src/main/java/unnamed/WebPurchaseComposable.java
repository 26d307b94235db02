/*
 * Composes the web purchase panel inside an animated visibility scope. The panel is a padded,
 * surface-colored node holding an account line, an optional paid-until date, and two Material
 * surfaces for account actions and the purchase sheet. The account email and subscription come
 * from the WebPurchaseState in state, and isActive decides which message is shown and whether the
 * date can appear. The composer's change bits decide whether the body runs or the group is
 * skipped. Each conditional branch opens its own replaceable group, so the slot layout stays
 * stable across recompositions.
 */
package unnamed;

import android.content.Context;

import com.finance.inn.app.R;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

public final class WebPurchaseComposable implements ThreeArgLambda {
    public final PaywallColors theme;
    public final boolean isActive;
    public final Locale locale;
    public final MemberActions state;
    public final WebPurchaseModel callbacks;
    public final AccountKind navigator;
    public final Context context;
    public final NavHostController navigation;

    public WebPurchaseComposable(
            PaywallColors paywallColors,
            boolean active,
            Locale locale,
            MemberActions state,
            WebPurchaseModel webPurchaseCallbacks,
            AccountKind navigator,
            Context context,
            NavHostController navigation
    ) {
        this.theme = paywallColors;
        this.isActive = active;
        this.locale = locale;
        this.state = state;
        this.callbacks = webPurchaseCallbacks;
        this.navigator = navigator;
        this.context = context;
        this.navigation = navigation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Scope AnimatedVisibility = (Scope) obj;
        ActionContext $composer = (ActionContext) obj2;
        int $changed = (Integer) obj3;
        // A null scope throws NullPointerException here, before any composition.
        AnimatedVisibility.getClass();
        // When the scope's change bits are still unset, they are filled in from whether the
        // composer sees the scope as changed.
        if (($changed & 6) == 0) {
            $changed |= $composer.changed(AnimatedVisibility)
                    ? 4
                    : 2;
        }
        // If shouldExecute returns false, the whole body is skipped through skipCurrentGroup at
        // the end.
        if ($composer.shouldExecute(($changed & 1), (($changed & 19) != 18))) {
            UiModifier columnScope = Padding.align(ModifierFactory.DEFAULT, AnimatedVisibility);
            PaywallColors paywallColors = this.theme;
            // Builds the outer modifier from the scope alignment, the surface-colored background,
            // the theme state, a 16 padding and the default insets.
            UiModifier modifier = Padding.withInsets(
                    Padding.padding(
                            ThemeProvider.applyState(
                                    Background.background(columnScope, paywallColors.surface, BackgroundColors.DEFAULT),
                                    ThemeProvider.rememberState($composer)
                            ),
                            16.0F,
                            0.0F,
                            2
                    ),
                    Padding.DEFAULT_INSETS
            );
            ResolvedPainter painterResourceResult = PainterResolver.resolve(
                    ThemeProvider.ARRANGEMENT,
                    DefaultIcon.ALIGNMENT,
                    $composer,
                    0
            );
            // The state version hash, the measurer and the materialized modifier are captured
            // before the node group opens, then written into the node.
            int hashCode = Long.hashCode($composer.stateVersion);
            Measurer measurer = $composer.currentMeasurer();
            UiModifier materialized = ModifierLayout.materialize($composer, modifier);
            ComposerInternal.INSTANCE.getClass();
            $composer.startGroup();
            // A new node is created only while the composer is inserting; otherwise the existing
            // node is reused.
            if ($composer.inserting) {
                $composer.createNode(ReusableStart.FACTORY);
            } else {
                $composer.useNode();
            }
            ComposeNodeUpdater.set(
                    ComposeNodeFns.SET_POLICY,
                    $composer,
                    painterResourceResult
            );
            ComposeNodeUpdater.set(
                    ComposeNodeFns.SET_MEASURER,
                    $composer,
                    measurer
            );
            Integer keyHash = hashCode;
            ComposeNodeUpdater.set(
                    ComposeNodeFns.SET_HASH,
                    $composer,
                    keyHash
            );
            // commit runs between the hash setter and the modifier setter, so the modifier is
            // applied after the other node properties.
            ComposeNodeUpdater.commit($composer);
            ComposeNodeUpdater.set(
                    ComposeNodeFns.SET_MODIFIER,
                    $composer,
                    materialized
            );
            EmptyModifier companion = EmptyModifier.INSTANCE;
            Spacer.Spacer($composer, ModifierFactory.height(companion, 16.0F));
            MemberActions state = this.state;
            // accountEmail is read once and reused for the message and the first surface.
            String accountEmail = ((WebPurchaseState) state.getValue()).accountEmail;
            boolean active = this.isActive;
            String string2;
            // Three messages are possible: an email with isActive shows the active text, an email
            // without it shows the inactive text, and no email shows the generic hint whatever
            // isActive is.
            if (accountEmail != null && active) {
                // Each branch uses its own group key, so switching branches replaces the group
                // instead of reusing mismatched slots.
                $composer.startReplaceableGroup(-1237593577);
                string2 = StringResources.stringResource(R.string.web_purchase_google_active, new Object[]{accountEmail}, $composer);
                $composer.endGroup(false);
            } else if (accountEmail != null) {
                $composer.startReplaceableGroup(-1237590631);
                string2 = StringResources.stringResource(R.string.web_purchase_google_inactive, new Object[]{accountEmail}, $composer);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceableGroup(-1237587929);
                string2 = StringResources.stringResource(R.string.web_purchase_hint, $composer);
                $composer.endGroup(false);
            }
            // Both text lines use 15 sp in the theme's text color with a 4 padding.
            long colorAccount = TextUnits.sp(15);
            long textColor = paywallColors.textColor;
            TextComposable.Text(
                    string2,
                    Padding.padding(companion, 4.0F, 0.0F, 2),
                    textColor,
                    colorAccount,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    $composer,
                    24624,
                    0,
                    262120
            );
            Subscription subscription = ((WebPurchaseState) state.getValue()).subscription;
            Instant endInstant;
            // Each date is parsed first as an ISO instant, then as a local date-time read as UTC;
            // a null, blank or unparseable string gives null.
            if (subscription != null) {
                String val = subscription.startDate;
                Instant parsedStart;
                if (val != null && !StringUtils.isBlank(val)) {
                    try {
                        parsedStart = Instant.parse(val);
                    } catch (Throwable e1) {
                        try {
                            parsedStart = LocalDateTime.parse(val, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                                    .toInstant(ZoneOffset.UTC);
                        } catch (Throwable e2) {
                            parsedStart = null;
                        }
                    }
                } else {
                    parsedStart = null;
                }
                String subscriptionEndStr = subscription.endDate;
                Instant parsedEnd;
                if (subscriptionEndStr != null && !StringUtils.isBlank(subscriptionEndStr)) {
                    try {
                        parsedEnd = Instant.parse(subscriptionEndStr);
                    } catch (Throwable e1) {
                        try {
                            parsedEnd = LocalDateTime.parse(subscriptionEndStr, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                                    .toInstant(ZoneOffset.UTC);
                        } catch (Throwable e2) {
                            parsedEnd = null;
                        }
                    }
                } else {
                    parsedEnd = null;
                }
                // endInstant is taken with CollectionJoiner.firstOrNull from a list that puts the
                // end date ahead of the start date.
                endInstant = (Instant) CollectionJoiner.firstOrNull(Lists.asList(new Instant[]{parsedEnd, parsedStart}));
            } else {
                endInstant = null;
            }
            Locale currentLocale = this.locale;
            if (active) {
                Subscription currentSubscription = ((WebPurchaseState) state.getValue()).subscription;
                // The paid-until line appears only when isActive is true, the current subscription
                // is absent or not active, and endInstant exists.
                if ((currentSubscription == null || !currentSubscription.active) && endInstant != null) {
                    $composer.startReplaceableGroup(289801957);
                    // The date is formatted in the long localized style of the given locale and in
                    // the device's default time zone, so the same instant can show a different day
                    // on another device.
                    String dateFormatted = DateTimeFormatter.ofLocalizedDate(
                                    FormatStyle.LONG
                            )
                            .withLocale(currentLocale)
                            .format(endInstant.atZone(ZoneId.systemDefault()));
                    Spacer.Spacer($composer, ModifierFactory.height(companion, 4.0F));
                    dateFormatted.getClass();
                    String message = StringResources.stringResource(R.string.web_purchase_paid_until, new Object[]{dateFormatted}, $composer);
                    long textSize = TextUnits.sp(15);
                    long messageColor = paywallColors.textColor;
                    TextComposable.Text(
                            message,
                            Padding.padding(companion, 4.0F, 0.0F, 2),
                            messageColor,
                            textSize,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            $composer,
                            24624,
                            0,
                            262120
                    );
                    $composer.endGroup(false);
                } else {
                    // Both hidden cases open and close the same empty group key, which keeps the
                    // slot shape identical whichever reason hides the date.
                    $composer.startReplaceableGroup(290170981);
                    $composer.endGroup(false);
                }
            } else {
                $composer.startReplaceableGroup(290170981);
                $composer.endGroup(false);
            }
            Spacer.Spacer($composer, ModifierFactory.height(companion, 20.0F));
            WebPurchaseModel callbacks = this.callbacks;
            Context context = this.context;
            // The first surface gets a ScreenLambda with the email, callbacks, navigator, context
            // and state.
            Material.Surface(
                    null,
                    null,
                    ComposableLambdas.create(297277234, new ScreenLambda(accountEmail, callbacks, this.navigator, context, state), $composer),
                    $composer,
                    390
            );
            Spacer.Spacer($composer, ModifierFactory.height(companion, 28.0F));
            // The purchase sheet surface receives isActive, callbacks, context, locale and the
            // navigation controller.
            Material.Surface(
                    null,
                    null,
                    ComposableLambdas.create(-1210662039, new PurchaseSheetLambda(
                            active,
                            callbacks,
                            context,
                            currentLocale,
                            this.navigation
                    ), $composer),
                    $composer,
                    390
            );
            // Closes the node group opened by startGroup.
            $composer.endGroup(true);
        } else {
            $composer.skipCurrentGroup();
        }
        return UnitResult.INSTANCE;
    }
}
