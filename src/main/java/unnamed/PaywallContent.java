/*
 * Emits one of two composed screens from a single three-argument callback, picked by the branch
 * byte that each constructor fixes: a paywall with a feature list, a plan picker and purchase
 * controls, or a shared-budget management screen. Both constructors store their arguments in the
 * same ten fields, so a field's runtime type depends on the branch, and invoke casts each one back
 * before use. invoke receives a layout scope, the composer and a set of change flags. It records
 * whether the scope changed, then either emits the layout or skips to the end of the group. Layout
 * nodes, conditional groups and remembered click callbacks are opened and closed on the composer
 * in a strict nested order that must stay balanced.
 */
package unnamed;

import android.content.Context;

import com.finance.inn.app.R;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * One instance acts as the content callback for either screen. Only colors and state have a single
 * declared type in both branches; the other fields are typed Object or Serializable and are cast
 * according to the branch.
 */
public final class PaywallContent implements ThreeArgLambda {

    /**
     * Set only by the constructors: 0 for the paywall layout and 1 for the shared-budget layout.
     * invoke sends any value other than 0 to the shared-budget case.
     */
    public final byte branch;
    /**
     * In the paywall branch this is the PaywallViewModel captured by the select, continue, restore
     * and close callbacks. In the shared-budget branch it is the SharedBudget, and a null value
     * there makes invoke emit nothing.
     */
    public final Object viewModel;
    /**
     * In the paywall branch this is the NavHostController captured by the close callback. In the
     * shared-budget branch it is the budget id string used to filter members.
     */
    public final Object target;
    /**
     * In the paywall branch this is the Android Context passed to the continue and restore
     * callbacks. In the shared-budget branch it is the state holder captured by the leave
     * callback.
     */
    public final Object context;
    public final PaywallColors colors;
    /**
     * In the paywall branch this is the optional subtitle string resource, and null leaves the
     * subtitle out. In the shared-budget branch it is the state holder handed to the header
     * lambda.
     */
    public final Object titleRes;
    /**
     * Read through getValue at every use, so each read sees the current value. It holds a
     * PaywallState in the paywall branch and a List of BudgetMember in the shared-budget branch.
     */
    public final StateHolder state;
    /**
     * The Locale used to format prices in the paywall branch, or the current user's id string in
     * the shared-budget branch.
     */
    public final Serializable locale;
    /**
     * The privacy-link callback in the paywall branch. In the shared-budget branch it is the
     * ActionHandlers bundle passed into the member lambdas.
     */
    public final Object handler;
    /**
     * The terms-link callback in the paywall branch. In the shared-budget branch it is the state
     * holder handed to the members list.
     */
    public final Object footerHandler;

    /**
     * Builds the shared-budget variant. Its parameters come in a different order from the paywall
     * constructor, so each one is assigned to its field by name. Here state must hold the member
     * list that invoke filters by budget id.
     */
    public PaywallContent(SharedBudget viewModel, MutableStateHolder state, String target, PaywallColors colors, MutableStateHolder context, MutableStateHolder titleRes, String locale, ActionHandlers handler, MutableStateHolder footerHandler) {
        this.branch = 1;
        this.viewModel = viewModel;
        this.state = state;
        this.target = target;
        this.colors = colors;
        this.context = context;
        this.titleRes = titleRes;
        this.locale = locale;
        this.handler = handler;
        this.footerHandler = footerHandler;
    }

    /**
     * Builds the paywall variant. Here state must hold a PaywallState whose plans list,
     * selectedPeriod and checkingPayment flag drive the plan picker, the continue button and the
     * payment note.
     */
    public PaywallContent(PaywallViewModel viewModel, NavHostController target, Context context, PaywallColors colors, Integer titleRes, MutableStateHolder state, Locale locale, ActionCallback handler, ActionCallback footerHandler) {
        this.branch = 0;
        this.viewModel = viewModel;
        this.target = target;
        this.context = context;
        this.colors = colors;
        this.titleRes = titleRes;
        this.state = state;
        this.locale = locale;
        this.handler = handler;
        this.footerHandler = footerHandler;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The fields are copied into locals once, so that each branch can cast the same values to
        // its own types.
        byte branch = this.branch;
        ComposerCallbackSet nodeFactory = ComposableSingletons.nodeFactory;
        kotlin.Unit unit = UnitValue.INSTANCE;
        Object footerHandler = this.footerHandler;
        Object handler = this.handler;
        Serializable locale = this.locale;
        Object titleRes = this.titleRes;
        Object context = this.context;
        Object target = this.target;
        StateHolder state = this.state;
        Object viewModel = this.viewModel;
        switch (branch) {
            case 0:
                {
                    NodeSetter setModifierFn = ComposeNodeFns.setModifier;
                    NodeSetter setCompositeKeyHashFn = ComposeNodeFns.setCompositeKeyHash;
                    NodeSetter setMeasurerFn = ComposeNodeFns.setMeasurer;
                    NodeSetter setPainterFn = ComposeNodeFns.setPainter;
                    PaywallViewModel paywallViewModel = (PaywallViewModel) viewModel;
                    NavHostController navigator = (NavHostController) target;
                    Context ctx = (Context) context;
                    // titleRes may be null. That case is handled by the subtitle group further
                    // down, not by this cast.
                    Number num = (Integer) titleRes;
                    Locale loc = (Locale) locale;
                    ActionCallback privacyAction = (ActionCallback) handler;
                    ActionCallback termsAction = (ActionCallback) footerHandler;
                    ScrollMetrics scope = (ScrollMetrics) p1;
                    ActionContext composer = (ActionContext) p2;
                    // Unboxing p3 means a null flags argument would throw NullPointerException.
                    int dirty = (Integer) p3;
                    ShapeKey shapeKey = ThemeProvider.shapeKey;
                    RowAlignment rowAlignment = Defaults.rowArrangement;
                    TextShape textShape = Defaults.textShape;

                    // Bits 2 and 4 record whether the scope argument is unchanged or changed. They
                    // are filled in only when the caller left both clear, by asking the composer
                    // whether scope differs from the last composition.
                    if ((dirty & 6) == 0) {
                        dirty |= composer.changed(scope) ? 4 : 2;
                    }

                    // The second argument is false only when bits 2 and 16 are set and bit 1 is
                    // clear, because 0x13 masks bits 1, 2 and 16, and 18 is 16 plus 2. Example:
                    // incoming flags of 16 with an unchanged scope become 18, and 18 & 0x13 is 18,
                    // so the argument is false. With a changed scope the flags become 20, and 20 &
                    // 0x13 is 16, so it is true.
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
                        // the image takes a larger share of tall viewports
                        float height;
                        float factor;
                        // The check is strictly greater than 800, which picks the 35 percent
                        // share. A 900 viewport gives an image height of 315, while exactly 800
                        // falls to 25 percent and gives 200.
                        if (DpMath.compare(scope.viewportHeight(), 800.0F) > 0) {
                            height = scope.viewportHeight();
                            factor = 0.35F;
                        } else {
                            height = scope.viewportHeight();
                            factor = 0.25F;
                        }
                        float imageHeight = height * factor;
                        FillModifier fillSize = SizeModifiers.fillSize;
                        ColorKey colorKey = ThemeProvider.colorKey;
                        // Opens the outer full-size column. It holds the scrolling content, the
                        // continue button and the footer links, and it is closed by the
                        // endGroup(true) just before the close button is built.
                        ColumnMeasurePolicy columnPolicy = PainterResolver.resolve(colorKey, textShape, composer, 0);
                        int keyHash = Long.hashCode(composer.compositionKey);
                        Measurer localMap = composer.measurer();
                        UiModifier modifier = ModifierLayout.materialize(composer, fillSize);
                        composer.startReusableNode();
                        // Every layout node follows the same fixed order. First resolve the
                        // policy, read the key hash and local map, materialize the modifier and
                        // start the node group. Then create the node when inserting, or reuse it
                        // otherwise. Finally set the painter, measurer, key hash and modifier.
                        // Each such node is closed later by endGroup(true), and opens and closes
                        // must pair up.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.set(setPainterFn, composer, columnPolicy);
                        ComposeNodeUpdater.set(setMeasurerFn, composer, localMap);
                        ComposerSetter.setCompositionKey(keyHash, composer, setCompositeKeyHashFn, composer);
                        ComposeNodeUpdater.set(setModifierFn, composer, modifier);
                        // The inner column gets weight 1.0 with fill set, combined by applyScroll
                        // with the weight scope taken from the composer. It stays open until the
                        // payment note has been emitted.
                        UiModifier column = ThemeProvider.applyScroll(new WeightedNodeElement(1.0F, true), ThemeProvider.weightScope(composer));
                        ColumnMeasurePolicy innerPolicy = PainterResolver.resolve(colorKey, Defaults.textShapeAlt, composer, 48);
                        int innerKeyHash = Long.hashCode(composer.compositionKey);
                        Measurer innerLocalMap = composer.measurer();
                        UiModifier innerModifier = ModifierLayout.materialize(composer, column);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.set(setPainterFn, composer, innerPolicy);
                        ComposeNodeUpdater.set(setMeasurerFn, composer, innerLocalMap);
                        ComposerSetter.setCompositionKey(innerKeyHash, composer, setCompositeKeyHashFn, composer);
                        ComposeNodeUpdater.set(setModifierFn, composer, innerModifier);
                        EmptyModifier base = EmptyModifier.INSTANCE;
                        Spacers.spacer(composer, SizeModifiers.height(base, 10.0F));
                        // The paywall drawable is sized by height only, using the viewport-based
                        // imageHeight computed above, with a 10-high spacer before it.
                        LayoutKit.image(TextUnits.painter(R.drawable.paywall_image, composer), SizeModifiers.height(base, imageHeight), null, 0.0F, composer, 24632);
                        String title = StringResources.string(R.string.unlock_financial_potential, composer);
                        long titleSize = TextUnits.sp(28);
                        long titleLineHeight = TextUnits.sp(32);
                        FontWeights titleWeight = FontWeights.TITLE;
                        PaywallColors colorsRef = this.colors;
                        long textColor = colorsRef.textColor;
                        // The title is shifted by -12 through offset and given 16 horizontal
                        // padding, a 28 sp size and a 32 sp line height. Its color comes from the
                        // supplied palette.
                        TextComposable.text(title, ModifierLayout.offset(LayoutKit.symmetricPadding(base, 16.0F, 0.0F, 2), -12.0F), textColor, titleSize, titleWeight, 0L, null, new TextStyleFactory(3), titleLineHeight, 0,
                                false, 2, 0, null, composer, 1597488, 24624, 242600);
                        // A null titleRes still opens and closes an empty group. The two group
                        // keys differ, so the composer can tell which case it emitted last time
                        // when the subtitle appears or disappears.
                        if (num == null) {
                            composer.startGroup(2135621627);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(2135621628);
                            String subtitle = StringResources.string(num.intValue(), composer);
                            long subtitleSize = TextUnits.sp(15);
                            long accentColor = colorsRef.accentColor;
                            TextComposable.text(subtitle, LayoutKit.padding(LayoutKit.symmetricPadding(base, 24.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12.0F, 7), accentColor, subtitleSize, null, 0L,
                                    null, new TextStyleFactory(3), 0L, 0, false, 0, 0, null, composer, 24624, 0, 261096);
                            composer.endGroup(false);
                        }
                        // The feature column spaces its rows 8 apart with top alignment and has 24
                        // horizontal padding. Its children sit inside group 940032131, which the
                        // endGroup(false) after the feature loop closes; the following
                        // endGroup(true) closes the column node itself.
                        CornerBorder featureSpacing = new CornerBorder(8.0F, true, BiasAlignment.Top);
                        UiModifier featurePadding = LayoutKit.symmetricPadding(base, 24.0F, 0.0F, 2);
                        ColumnMeasurePolicy featurePolicy = PainterResolver.resolve(featureSpacing, textShape, composer, 6);
                        int featureKeyHash = Long.hashCode(composer.compositionKey);
                        Measurer featureLocalMap = composer.measurer();
                        UiModifier featureModifier = ModifierLayout.materialize(composer, featurePadding);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.set(setPainterFn, composer, featurePolicy);
                        ComposeNodeUpdater.set(setMeasurerFn, composer, featureLocalMap);
                        ComposerSetter.setCompositionKey(featureKeyHash, composer, setCompositeKeyHashFn, composer);
                        ComposeNodeUpdater.set(setModifierFn, composer, featureModifier);
                        composer.startGroup(940032131);
                        VectorIcon sharedIcon = IconSet.sharedBudgetIcon();
                        Integer integer = R.string.paywall_feature_shared_budget;
                        PaywallFeature sharedFeature = new PaywallFeature(sharedIcon, integer);
                        // The icon vector is built on first use and stored in a static field, so
                        // later compositions reuse the same VectorIcon instead of rebuilding the
                        // path.
                        VectorIcon imageVector = PaywallIcons.monetizationOn;
                        if (imageVector == null) {
                            // The 24 by 24 viewport is the coordinate space of the path commands
                            // that follow. The whole outline is added as one path filled with a
                            // solid brush in the default icon color.
                            VectorBuilder imageVectorBuilder = new VectorBuilder("Filled.MonetizationOn", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultColor = VectorDefaults.defaultFillType;
                            SolidColorBrush fill = new SolidColorBrush(ColorValues.DEFAULT_ICON_COLOR);
                            PathBuilder fillAlphaAt1 = ComposerSetter.pathBuilder(12.0F, 2.0F);
                            fillAlphaAt1.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            fillAlphaAt1.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                            fillAlphaAt1.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                            fillAlphaAt1.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                            fillAlphaAt1.close();
                            fillAlphaAt1.moveTo(13.41F, 18.09F);
                            fillAlphaAt1.lineTo(13.41F, 20.0F);
                            fillAlphaAt1.horizontalLineToRelative(-2.67F);
                            fillAlphaAt1.verticalLineToRelative(-1.93F);
                            fillAlphaAt1.relativeCurveTo(-1.71F, -0.36F, -3.16F, -1.46F, -3.27F, -3.4F);
                            fillAlphaAt1.horizontalLineToRelative(1.96F);
                            fillAlphaAt1.relativeCurveTo(0.1F, 1.05F, 0.82F, 1.87F, 2.65F, 1.87F);
                            fillAlphaAt1.relativeCurveTo(1.96F, 0.0F, 2.4F, -0.98F, 2.4F, -1.59F);
                            fillAlphaAt1.relativeCurveTo(0.0F, -0.83F, -0.44F, -1.61F, -2.67F, -2.14F);
                            fillAlphaAt1.relativeCurveTo(-2.48F, -0.6F, -4.18F, -1.62F, -4.18F, -3.67F);
                            fillAlphaAt1.relativeCurveTo(0.0F, -1.72F, 1.39F, -2.84F, 3.11F, -3.21F);
                            fillAlphaAt1.lineTo(10.74F, 4.0F);
                            fillAlphaAt1.horizontalLineToRelative(2.67F);
                            fillAlphaAt1.verticalLineToRelative(1.95F);
                            fillAlphaAt1.relativeCurveTo(1.86F, 0.45F, 2.79F, 1.86F, 2.85F, 3.39F);
                            fillAlphaAt1.lineTo(14.3F, 9.34F);
                            fillAlphaAt1.relativeCurveTo(-0.05F, -1.11F, -0.64F, -1.87F, -2.22F, -1.87F);
                            fillAlphaAt1.relativeCurveTo(-1.5F, 0.0F, -2.4F, 0.68F, -2.4F, 1.64F);
                            fillAlphaAt1.relativeCurveTo(0.0F, 0.84F, 0.65F, 1.39F, 2.67F, 1.91F);
                            fillAlphaAt1.reflectiveCurveToRelative(4.18F, 1.39F, 4.18F, 3.91F);
                            fillAlphaAt1.relativeCurveTo(-0.01F, 1.83F, -1.38F, 2.83F, -3.12F, 3.16F);
                            fillAlphaAt1.close();
                            VectorBuilder.addPath(imageVectorBuilder, fillAlphaAt1.nodes, fill);
                            imageVector = imageVectorBuilder.build();
                            PaywallIcons.monetizationOn = imageVector;
                        }
                        Integer integer2 = R.string.paywall_feature_currencies;
                        PaywallFeature currenciesFeature = new PaywallFeature(imageVector, integer2);
                        // Uses the same build-once-and-cache step as the icon above, stored in its
                        // own static field.
                        VectorIcon imageVector2 = WorkspaceIcons.workspacePremium;
                        if (imageVector2 == null) {
                            VectorBuilder imageVectorBuilder2 = new VectorBuilder("Filled.WorkspacePremium", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultColor2 = VectorDefaults.defaultFillType;
                            SolidColorBrush fill2 = new SolidColorBrush(ColorValues.DEFAULT_ICON_COLOR);
                            PathBuilder fillAlphaAt2 = new PathBuilder((byte) 1);
                            fillAlphaAt2.moveTo(9.68F, 13.69F);
                            fillAlphaAt2.lineTo(12.0F, 11.93F);
                            fillAlphaAt2.relativeLineTo(2.31F, 1.76F);
                            fillAlphaAt2.relativeLineTo(-0.88F, -2.85F);
                            fillAlphaAt2.lineTo(15.75F, 9.0F);
                            fillAlphaAt2.horizontalLineToRelative(-2.84F);
                            fillAlphaAt2.lineTo(12.0F, 6.19F);
                            fillAlphaAt2.lineTo(11.09F, 9.0F);
                            fillAlphaAt2.horizontalLineTo(8.25F);
                            fillAlphaAt2.relativeLineTo(2.31F, 1.84F);
                            fillAlphaAt2.lineTo(9.68F, 13.69F);
                            fillAlphaAt2.close();
                            fillAlphaAt2.moveTo(20.0F, 10.0F);
                            fillAlphaAt2.relativeCurveTo(0.0F, -4.42F, -3.58F, -8.0F, -8.0F, -8.0F);
                            fillAlphaAt2.reflectiveCurveToRelative(-8.0F, 3.58F, -8.0F, 8.0F);
                            fillAlphaAt2.relativeCurveTo(0.0F, 2.03F, 0.76F, 3.87F, 2.0F, 5.28F);
                            fillAlphaAt2.verticalLineTo(23.0F);
                            fillAlphaAt2.relativeLineTo(6.0F, -2.0F);
                            fillAlphaAt2.relativeLineTo(6.0F, 2.0F);
                            fillAlphaAt2.verticalLineToRelative(-7.72F);
                            fillAlphaAt2.curveTo(19.24F, 13.87F, 20.0F, 12.03F, 20.0F, 10.0F);
                            fillAlphaAt2.close();
                            fillAlphaAt2.moveTo(12.0F, 4.0F);
                            fillAlphaAt2.relativeCurveTo(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                            fillAlphaAt2.reflectiveCurveToRelative(-2.69F, 6.0F, -6.0F, 6.0F);
                            fillAlphaAt2.reflectiveCurveToRelative(-6.0F, -2.69F, -6.0F, -6.0F);
                            fillAlphaAt2.reflectiveCurveTo(8.69F, 4.0F, 12.0F, 4.0F);
                            fillAlphaAt2.close();
                            VectorBuilder.addPath(imageVectorBuilder2, fillAlphaAt2.nodes, fill2);
                            imageVector2 = imageVectorBuilder2.build();
                            WorkspaceIcons.workspacePremium = imageVector2;
                        }
                        // There are exactly three features in a fixed order. The first icon is
                        // fetched from IconSet on every composition; the other two come from the
                        // static caches.
                        PaywallFeature[] elements = new PaywallFeature[3];
                        elements[0] = sharedFeature;
                        elements[1] = currenciesFeature;
                        Integer integer3 = R.string.full_access_to_features;
                        elements[2] = new PaywallFeature(imageVector2, integer3);
                        // Each feature row is a separate layout node that is opened and closed
                        // inside the loop, so the number of rows matches the array length. In each
                        // pair, first holds the icon and second the string resource id.
                        for (PaywallFeature feature : (List<PaywallFeature>) UiHelpers.listOf(elements)) {
                            VectorIcon icon = (VectorIcon) feature.first;
                            int stringRes = ((Number) feature.second).intValue();
                            UiModifier row = SizeModifiers.heightIn(base, 24.0F, 0.0F, 2);
                            RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(shapeKey, rowAlignment, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.compositionKey);
                            Measurer rowLocalMap = composer.measurer();
                            UiModifier rowModifier = ModifierLayout.materialize(composer, row);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodeUpdater.set(setPainterFn, composer, rowPolicy);
                            ComposeNodeUpdater.set(setMeasurerFn, composer, rowLocalMap);
                            ComposerSetter.setCompositionKey(rowKeyHash, composer, setCompositeKeyHashFn, composer);
                            ComposeNodeUpdater.set(setModifierFn, composer, rowModifier);
                            long iconTint = colorsRef.textColor;
                            // The icon is 22 square and tinted with the text color. It is followed
                            // by a 10-wide spacer and the label in 16 sp, also in the text color.
                            IconComposable.icon(icon, null, SizeModifiers.size(base, 22.0F), iconTint, composer, 432, 0);
                            Spacers.spacer(composer, SizeModifiers.width(10.0F));
                            String label = StringResources.string(stringRes, composer);
                            long labelSize = TextUnits.sp(16);
                            FontWeights labelWeight = FontWeights.LABEL;
                            TextComposable.text(label, null, colorsRef.textColor, labelSize, labelWeight, 0L, null, null, 0L, 0, false, 2, 0, null, composer, 1597440, 24576,
                                    245674);
                            composer.endGroup(true);
                        }
                        composer.endGroup(false);
                        composer.endGroup(true);
                        Spacers.spacer(composer, SizeModifiers.height(base, 16.0F));
                        // The plan column spaces its children 16 apart across the full width with
                        // 16 horizontal padding. It holds the plan options, the cancel-anytime row
                        // and the payment note.
                        UiModifier plansPadding = LayoutKit.symmetricPadding(SizeModifiers.fillWidth, 16.0F, 0.0F, 2);
                        ColumnMeasurePolicy plansPolicy = PainterResolver.resolve(new CornerBorder(16.0F, true, BiasAlignment.Top), textShape, composer, 6);
                        int plansKeyHash = Long.hashCode(composer.compositionKey);
                        Measurer plansLocalMap = composer.measurer();
                        UiModifier plansModifier = ModifierLayout.materialize(composer, plansPadding);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.set(setPainterFn, composer, plansPolicy);
                        ComposeNodeUpdater.set(setMeasurerFn, composer, plansLocalMap);
                        ComposerSetter.setCompositionKey(plansKeyHash, composer, setCompositeKeyHashFn, composer);
                        ComposeNodeUpdater.set(setModifierFn, composer, plansModifier);
                        // Linear search for the first plan whose period is MONTH. The do-while
                        // leaves monthlyCandidate null when the list runs out, and if several
                        // plans share that period only the first is kept.
                        Iterator monthlyIterator = ((PaywallState) state.getValue()).plans.iterator();
                        Object monthlyCandidate;
                        do {
                            if (!monthlyIterator.hasNext()) {
                                monthlyCandidate = null;
                                break;
                            }
                            monthlyCandidate = monthlyIterator.next();
                        } while (((BillingPeriodItem) monthlyCandidate).period != BillingPeriod.MONTH);
                        BillingPeriodItem monthlyPlan = (BillingPeriodItem) monthlyCandidate;
                        // Same search for YEAR. annual is assigned before the hasNext check, so it
                        // holds YEAR even when the list is empty; it is reused later to decide
                        // which plan gets the badge.
                        Iterator annualIterator = ((PaywallState) state.getValue()).plans.iterator();
                        BillingPeriod annual;
                        Object annualCandidate;
                        do {
                            boolean hasNext = annualIterator.hasNext();
                            annual = BillingPeriod.YEAR;
                            if (!hasNext) {
                                annualCandidate = null;
                                break;
                            }
                            annualCandidate = annualIterator.next();
                        } while (((BillingPeriodItem) annualCandidate).period != annual);
                        BillingPeriodItem annualPlan = (BillingPeriodItem) annualCandidate;
                        BigDecimal annualPrice;
                        if (annualPlan != null) {
                            annualPrice = annualPlan.price;
                        } else {
                            annualPrice = null;
                        }
                        List planList = PaywallPlans.list;
                        BigDecimal monthlyPrice;
                        if (monthlyPlan != null) {
                            monthlyPrice = monthlyPlan.price;
                        } else {
                            monthlyPrice = null;
                        }
                        // percentage saved by the annual plan compared with twelve monthly payments
                        Number discount;
                        // A discount requires both plans and a positive monthly price, and the
                        // positive price also rules out dividing by zero. Example: monthly 10 and
                        // annual 96 give 96 / 120 = 0.8, and (1 - 0.8) * 100 = 20, truncated
                        // toward zero to 20. An annual price of 130 gives about 1.083, so -8.33
                        // truncates to -8, and that non-positive result is dropped, leaving no
                        // badge.
                        if (annualPrice != null && monthlyPrice != null && monthlyPrice.signum() > 0) {
                            // DECIMAL64 limits the quotient to 16 significant digits. Without that
                            // limit, a non-terminating ratio such as 100 / 120 would make
                            // BigDecimal.divide throw ArithmeticException.
                            BigDecimal divide = annualPrice.divide(monthlyPrice.multiply(new BigDecimal(12)), MathContext.DECIMAL64);
                            int percent = BigDecimal.ONE.subtract(divide).multiply(new BigDecimal(100))
                                    .setScale(0, RoundingMode.DOWN).intValue();
                            discount = percent;
                            if (percent <= 0) {
                                discount = null;
                            }
                        } else {
                            discount = null;
                        }
                        PlanBadge badge;
                        // The badge pairs the discount text, built from the percent with a Unicode
                        // minus sign and a percent suffix, with twelve monthly payments formatted
                        // in the monthly plan's currency and the given locale. For 10 a month, the
                        // yearly figure is 120.
                        if (discount != null) {
                            String discountText = StringFormat.wrap(discount.intValue(), "\u2212", "%");
                            String yearlyTotal;
                            if (monthlyPlan != null) {
                                BigDecimal multiply = monthlyPlan.price.multiply(new BigDecimal(12));
                                yearlyTotal = UiHelpers.formatPrice(multiply, monthlyPlan.currency, loc);
                            } else {
                                yearlyTotal = null;
                            }
                            badge = new PlanBadge(discountText, yearlyTotal);
                        } else {
                            badge = null;
                        }
                        // A single group wraps all the plan options, so the remembered callbacks
                        // created inside the loop keep their slot positions from one composition
                        // to the next.
                        composer.startGroup(-1165906344);
                        Iterator planIterator = ((PaywallState) state.getValue()).plans.iterator();
                        ComposeNodeFns emptyMarker;
                        // emptyMarker is assigned before the exit check, so it holds
                        // RememberedDefaults.EMPTY after the loop even when there are no plans.
                        // The later remember checks for continue, restore, close and semantics
                        // compare against it.
                        while (true) {
                            boolean hasNext = planIterator.hasNext();
                            emptyMarker = RememberedDefaults.EMPTY;
                            if (!hasNext) {
                                break;
                            }
                            BillingPeriodItem billingPeriodItem = (BillingPeriodItem) planIterator.next();
                            // Selection is decided by period, read from the current state on each
                            // iteration. If several plans shared the selected period, each of them
                            // would be shown as selected.
                            boolean isSelected = billingPeriodItem.period == ((PaywallState) state.getValue()).selectedPeriod;
                            BillingPeriod period = billingPeriodItem.period;
                            // Only a plan whose period is YEAR carries the badge. When there is no
                            // discount, badge is null and no plan gets one.
                            PlanBadge planBadge = period == annual ? badge : null;
                            List periodList = PaywallPlans.list;
                            BigDecimal displayPrice = billingPeriodItem.price;
                            // the displayed amount depends on the plan's period
                            int ordinal = period.ordinal();
                            // The case is chosen by enum position. Ordinal 0 divides the price by
                            // 52, ordinal 1 multiplies by 12 and then divides by 52, and ordinal 2
                            // shows the price unchanged; both scaled cases round to two places,
                            // half up. Example: ordinal 0 at 52.00 shows 1.00, and ordinal 1 at 10
                            // gives 120 / 52 = 2.3076..., shown as 2.31. Any other ordinal goes to
                            // Unreachable.raise().
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        Unreachable.raise();
                                        return null;
                                    }
                                } else {
                                    displayPrice = displayPrice.multiply(new BigDecimal(12))
                                            .divide(new BigDecimal(52), MathContext.DECIMAL64)
                                            .setScale(2, RoundingMode.HALF_UP);
                                }
                            } else {
                                displayPrice = displayPrice.divide(new BigDecimal(52), MathContext.DECIMAL64)
                                        .setScale(2, RoundingMode.HALF_UP);
                            }
                            String priceText = UiHelpers.formatPrice(displayPrice, billingPeriodItem.currency, loc);
                            // The select callback is rebuilt only when the view model instance or
                            // this plan has changed, or when the slot is still empty. Remembered
                            // slots are positional, so each iteration reads the value stored at
                            // the same position in the previous composition.
                            boolean changed = composer.changedInstance(paywallViewModel) | composer.changed(billingPeriodItem);
                            Object onSelect = composer.rememberedValue();
                            if (changed || onSelect == emptyMarker) {
                                onSelect = new MembersLambda(paywallViewModel, billingPeriodItem, (byte) 15);
                                composer.updateRememberedValue(onSelect);
                            }
                            // Each option receives the plan, the locale, whether it is selected,
                            // its optional badge, the formatted price and the remembered select
                            // callback.
                            UiHelpers.planOption(billingPeriodItem, loc, isSelected, planBadge, priceText, (ActionCallback) onSelect, composer, 0);
                        }
                        // Closes the plan-option group; the next endGroup(true) closes the plan
                        // column node.
                        composer.endGroup(false);
                        composer.endGroup(true);
                        Spacers.spacer(composer, SizeModifiers.height(base, 12.0F));
                        // Cancel-anytime row: a 16 check icon and 14 sp text, both in the muted
                        // color, separated by a 4-wide spacer.
                        RowMeasurePolicy cancelPolicy = RowPolicies.rowPolicy(shapeKey, rowAlignment, composer, 48);
                        int cancelKeyHash = Long.hashCode(composer.compositionKey);
                        Measurer cancelLocalMap = composer.measurer();
                        UiModifier cancelModifier = ModifierLayout.materialize(composer, base);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.set(setPainterFn, composer, cancelPolicy);
                        ComposeNodeUpdater.set(setMeasurerFn, composer, cancelLocalMap);
                        ComposerSetter.setCompositionKey(cancelKeyHash, composer, setCompositeKeyHashFn, composer);
                        ComposeNodeUpdater.set(setModifierFn, composer, cancelModifier);
                        VectorIcon checkIcon = CommonUtils.checkIcon();
                        long mutedColor = PaywallColors.MUTED_COLOR;
                        IconComposable.icon(checkIcon, null, SizeModifiers.size(base, 16.0F), mutedColor, composer, 432, 0);
                        Spacers.spacer(composer, SizeModifiers.width(4.0F));
                        TextComposable.text(StringResources.string(R.string.cancel_anytime, composer), null, mutedColor, TextUnits.sp(14), null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 24576, 0, 262122);
                        composer.endGroup(true);
                        Spacers.spacer(composer, SizeModifiers.height(base, 4.0F));
                        // While checkingPayment is true the note shows the checking-payment text;
                        // otherwise it shows the pay-on-site text.
                        String paymentNote = StringResources.string(((PaywallState) state.getValue()).checkingPayment ? R.string.paywall_checking_payment
                                : R.string.paywall_pay_on_site, composer);
                        long noteSize = TextUnits.sp(13);
                        TextComposable.text(paymentNote, LayoutKit.symmetricPadding(base, 24.0F, 0.0F, 2), mutedColor, noteSize, null, 0L, null, new TextStyleFactory(3), 0L, 0, false, 0, 0,
                                null, composer, 24624, 0, 261096);
                        Spacers.spacer(composer, SizeModifiers.height(base, 8.0F));
                        // Closes the scrolling inner column, so the continue button and the footer
                        // links come after it inside the outer column.
                        composer.endGroup(true);
                        String continueText = StringResources.string(R.string.continue_text, composer);
                        PaywallState paywallState = (PaywallState) state.getValue();
                        // Finds the plan that matches selectedPeriod in one snapshot of the state.
                        // The button is enabled only when such a plan exists and no payment check
                        // is running, and the loading flag mirrors checkingPayment.
                        Iterator selectedIterator = paywallState.plans.iterator();
                        Object selectedCandidate;
                        do {
                            if (!selectedIterator.hasNext()) {
                                selectedCandidate = null;
                                break;
                            }
                            selectedCandidate = selectedIterator.next();
                        } while (((BillingPeriodItem) selectedCandidate).period != paywallState.selectedPeriod);
                        boolean enabled = selectedCandidate != null && !((PaywallState) state.getValue()).checkingPayment;
                        boolean loading = ((PaywallState) state.getValue()).checkingPayment;
                        UiModifier weight = LayoutKit.symmetricPadding(base, 16.0F, 0.0F, 2);
                        // Continue and restore each build a ClickLambda over the view model and
                        // the context, told apart by the tag byte 0 or 1. Each one is rebuilt when
                        // either captured instance changes.
                        boolean changedContinue = composer.changedInstance(paywallViewModel) | composer.changedInstance(ctx);
                        Object onContinue = composer.rememberedValue();
                        if (changedContinue || onContinue == emptyMarker) {
                            onContinue = new ClickLambda(paywallViewModel, ctx, (byte) 0);
                            composer.updateRememberedValue(onContinue);
                        }
                        Material.primaryButton(continueText, (ActionCallback) onContinue, weight, enabled, 0.0F, loading, composer, 384, 16);
                        // The footer row spans the full width with 16 and 12 padding. It holds
                        // three links, and each takes weight 1.0 with fill, so they split the
                        // width into equal thirds.
                        UiModifier linksPadding = LayoutKit.paddingXY(SizeModifiers.fillWidth, 16.0F, 12.0F);
                        RowMeasurePolicy linksPolicy = RowPolicies.rowPolicy(shapeKey, rowAlignment, composer, 48);
                        int linksKeyHash = Long.hashCode(composer.compositionKey);
                        Measurer linksLocalMap = composer.measurer();
                        UiModifier linksModifier = ModifierLayout.materialize(composer, linksPadding);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.set(setPainterFn, composer, linksPolicy);
                        ComposeNodeUpdater.set(setMeasurerFn, composer, linksLocalMap);
                        ComposerSetter.setCompositionKey(linksKeyHash, composer, setCompositeKeyHashFn, composer);
                        ComposeNodeUpdater.set(setModifierFn, composer, linksModifier);
                        String privacyText = StringResources.string(R.string.privacy_policy, composer);
                        RowWeights rowScope = RowWeights.INSTANCE;
                        // The privacy and terms links use the caller's callbacks directly without
                        // remembering them. Restore uses its remembered lambda and the accent
                        // color instead of the muted one.
                        UiHelpers.footerLink(privacyText, 12, 5, mutedColor, rowScope.weight(base, 1.0F, true), privacyAction, composer, 48);
                        String restoreText = StringResources.string(R.string.restore_purchases, composer);
                        long restoreColor = colorsRef.accentColor;
                        UiModifier restoreModifier = rowScope.weight(base, 1.0F, true);
                        boolean changedRestore = composer.changedInstance(paywallViewModel) | composer.changedInstance(ctx);
                        Object onRestore = composer.rememberedValue();
                        if (changedRestore || onRestore == emptyMarker) {
                            onRestore = new ClickLambda(paywallViewModel, ctx, (byte) 1);
                            composer.updateRememberedValue(onRestore);
                        }
                        UiHelpers.footerLink(restoreText, 14, 3, restoreColor, restoreModifier, (ActionCallback) onRestore, composer, 48);
                        UiHelpers.footerLink(StringResources.string(R.string.terms_of_use, composer), 12, 6, mutedColor, rowScope.weight(base, 1.0F, true), termsAction, composer, 48);
                        composer.endGroup(true);
                        // Closes the outer column. The close button is emitted after it as a
                        // separate node in the caller's scope.
                        composer.endGroup(true);
                        String closeLabel = StringResources.string(R.string.cd_close, composer);
                        // The close target is a 48 square inside the given padding. Role(0) and
                        // the clickable call receive the remembered close callback.
                        UiModifier closeSize = SizeModifiers.size(LayoutKit.padding(base, 8.0F, 10.0F, 0.0F, 0.0F, 12), 48.0F);
                        Role focusTarget = new Role(0);
                        // The close callback captures the view model and the navigator, and it is
                        // rebuilt when either of them changes.
                        boolean changedClose = composer.changedInstance(paywallViewModel) | composer.changed(navigator);
                        Object onClose = composer.rememberedValue();
                        if (changedClose || onClose == emptyMarker) {
                            onClose = new MembersLambda(paywallViewModel, navigator, (byte) 16);
                            composer.updateRememberedValue(onClose);
                        }
                        UiModifier clickableClose = ClickModifiers.clickable(closeSize, false, null, focusTarget, (ActionCallback) onClose, 11);
                        // The semantics block captures only the close label, so it is rebuilt when
                        // the localized text changes. It is applied on top of the clickable
                        // modifier.
                        boolean changedLabel = composer.changed(closeLabel);
                        Object semanticsBlock = composer.rememberedValue();
                        if (changedLabel || semanticsBlock == emptyMarker) {
                            semanticsBlock = new DaoQueryFunction(closeLabel, (byte) 19);
                            composer.updateRememberedValue(semanticsBlock);
                        }
                        UiModifier closeModifier = SemanticsModifiers.semantics(clickableClose, false, (Callback2) semanticsBlock);
                        AlignmentKey alignment = Defaults.alignment;
                        // The outer box takes the clickable, labelled modifier. Inside it, a 32
                        // box clipped to a circle with a 1-wide muted border holds the 18 close
                        // icon, and both boxes use the same alignment.
                        BoxMeasurePolicy closePolicy = BoxPolicies.boxPolicy(alignment, false);
                        int closeKeyHash = Long.hashCode(composer.compositionKey);
                        Measurer closeLocalMap = composer.measurer();
                        UiModifier closeBoxModifier = ModifierLayout.materialize(composer, closeModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.set(setPainterFn, composer, closePolicy);
                        ComposeNodeUpdater.set(setMeasurerFn, composer, closeLocalMap);
                        ComposerSetter.setCompositionKey(closeKeyHash, composer, setCompositeKeyHashFn, composer);
                        ComposeNodeUpdater.set(setModifierFn, composer, closeBoxModifier);
                        UiModifier handleSize = SizeModifiers.size(base, 32.0F);
                        RoundShape circle = ShapeDefs.CIRCLE;
                        UiModifier handle = UiHelpers.border(ClipModifiers.clip(handleSize, circle), 1.0F, mutedColor, circle);
                        BoxMeasurePolicy handlePolicy = BoxPolicies.boxPolicy(alignment, false);
                        int handleKeyHash = Long.hashCode(composer.compositionKey);
                        Measurer handleLocalMap = composer.measurer();
                        UiModifier handleModifier = ModifierLayout.materialize(composer, handle);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.set(setPainterFn, composer, handlePolicy);
                        ComposeNodeUpdater.set(setMeasurerFn, composer, handleLocalMap);
                        ComposerSetter.setCompositionKey(handleKeyHash, composer, setCompositeKeyHashFn, composer);
                        ComposeNodeUpdater.set(setModifierFn, composer, handleModifier);
                        VectorIcon close = NavigationIcons.close();
                        long closeTint = PaywallColors.ICON_COLOR;
                        IconComposable.icon(close, null, SizeModifiers.size(base, 18.0F), closeTint, composer, 432, 0);
                        composer.endGroup(true);
                        // Closes the circle box and then the outer clickable box, balancing the
                        // two startReusableNode calls above.
                        composer.endGroup(true);
                        return unit;
                    }
                    // Reached when shouldExecute declines. The composer skips the content emitted
                    // earlier, which stays as it was.
                    composer.skipToGroupEnd();
                    return unit;
                }
            default:
                {
                    SharedBudget budgetInfo = (SharedBudget) viewModel;
                    String budgetId = (String) target;
                    MutableStateHolder leaveState = (MutableStateHolder) context;
                    MutableStateHolder headerState = (MutableStateHolder) titleRes;
                    String userId = (String) locale;
                    ActionHandlers actions = (ActionHandlers) handler;
                    MutableStateHolder removeState = (MutableStateHolder) footerHandler;
                    Scope padding = (Scope) p1;
                    ActionContext composer = (ActionContext) p2;
                    int dirty = (Integer) p3;

                    // Same flag handling as in the paywall branch, here for the padding scope
                    // supplied by the caller.
                    if ((dirty & 6) == 0) {
                        dirty |= composer.changed(padding) ? 4 : 2;
                    }

                    if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
                        // A null budget emits nothing and opens no group, so that path needs no
                        // endGroup.
                        if (budgetInfo != null) {
                            boolean isOwner;
                            // Only the OWNER role counts as owner. The flag controls the extra
                            // owner section and is passed into the header and members lambdas.
                            if (budgetInfo.getRole() == MemberRole.OWNER) {
                                isOwner = true;
                            } else {
                                isOwner = false;
                            }
                            // Keeps only the members whose budgetId equals this budget's id, in
                            // list order. An empty result still produces the members section, with
                            // an empty list.
                            Iterable value = (List) state.getValue();
                            ArrayList members = new ArrayList<>();
                            for (Object member : value) {
                                if (CommonUtils.areEqual(((BudgetMember) member).budgetId, budgetId)) {
                                    members.add(member);
                                }
                            }
                            // The column fills the size and applies the padding values from the
                            // scope, the scroll and weight scope, 16 horizontal padding and the
                            // insets.
                            UiModifier sectionMod = LayoutKit.withInsets(LayoutKit.symmetricPadding(ThemeProvider.applyScroll(LayoutKit.paddingValues(SizeModifiers.fillSize, padding), ThemeProvider.weightScope(composer)), 16.0F, 0.0F, 2), LayoutKit.insets);
                            ColumnMeasurePolicy columnPolicy = PainterResolver.resolve(ThemeProvider.colorKey, Defaults.textShape, composer, 0);
                            int keyHash = Long.hashCode(composer.compositionKey);
                            Measurer localMap = composer.measurer();
                            UiModifier modifier = ModifierLayout.materialize(composer, sectionMod);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodeUpdater.set(ComposeNodeFns.setPainter, composer, columnPolicy);
                            ComposeNodeUpdater.set(ComposeNodeFns.setMeasurer, composer, localMap);
                            // Unlike the paywall branch, the key hash is boxed and passed to set,
                            // followed by checkKeyHash, instead of going through
                            // setCompositionKey. The update order stays painter, measurer, key
                            // hash, modifier.
                            Integer boxedKeyHash = keyHash;
                            ComposeNodeUpdater.set(ComposeNodeFns.setCompositeKeyHash, composer, boxedKeyHash);
                            ComposeNodeUpdater.checkKeyHash(composer);
                            ComposeNodeUpdater.set(ComposeNodeFns.setModifier, composer, modifier);
                            EmptyModifier base = EmptyModifier.INSTANCE;
                            Spacers.spacer(composer, SizeModifiers.height(base, 16.0F));
                            // Each section is a titleBar whose content is a composable lambda
                            // created with its own fixed integer key. The header receives the
                            // budget, the owner flag and the header state.
                            Material.titleBar(null, null, ComposeUiHelpers.composableLambda(667604514, new BudgetHeaderLambda(budgetInfo, isOwner, headerState), composer), composer, 390);
                            Spacers.spacer(composer, SizeModifiers.height(base, 28.0F));
                            PaywallColors colors = this.colors;
                            Material.titleBar(StringResources.string(R.string.shared_members, composer), null,
                                    ComposeUiHelpers.composableLambda(-100452085, new MembersListLambda(members, userId, isOwner, colors, actions, budgetId, removeState), composer), composer,
                                    384);
                            Spacers.spacer(composer, SizeModifiers.height(base, 28.0F));
                            Material.titleBar(null, null, ComposeUiHelpers.composableLambda(-1704455958, new MemberRowLambda(budgetInfo, actions, budgetId), composer), composer, 390);
                            // The owner-only section has its own group key. Non-owners open and
                            // close an empty group under a different key, so the group sequence
                            // has the same length in both cases.
                            if (isOwner) {
                                composer.startGroup(-1517244872);
                                Spacers.spacer(composer, SizeModifiers.height(base, 28.0F));
                                Material.titleBar(null, null, ComposeUiHelpers.composableLambda(1406836327, new MemberRowLambda(actions, budgetId, budgetInfo), composer), composer, 390);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(-1516765333);
                                composer.endGroup(false);
                            }
                            Spacers.spacer(composer, SizeModifiers.height(base, 28.0F));
                            String leaveText = StringResources.string(R.string.shared_leave, composer);
                            long leaveColor = colors.errorColor;
                            long leaveSize = TextUnits.sp(17);
                            UiModifier leaveBackground = BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.fillWidth, ShapeDefs.rounded(10.0F)), colors.errorContainerColor, BasicShapes.DEFAULT);
                            // The leave callback is an AccountLambda over leaveState with tag 2,
                            // rebuilt only when leaveState changes. The text itself is the click
                            // target, clipped to a rounded shape of 10 on the error container
                            // background, with 14 padding.
                            boolean changedLeave = composer.changed(leaveState);
                            Object onLeave = composer.rememberedValue();
                            if (changedLeave || onLeave == RememberedDefaults.EMPTY) {
                                onLeave = new AccountLambda(leaveState, (byte) 2);
                                composer.updateRememberedValue(onLeave);
                            }
                            TextComposable.text(leaveText, LayoutKit.paddingAll(ClickModifiers.clickable(leaveBackground, false, null, null, (ActionCallback) onLeave, 15), 14.0F), leaveColor, leaveSize, null, 0L, null,
                                    new TextStyleFactory(3), 0L, 0, false, 0, 0, null, composer, 24576, 0, 261096);
                            Spacers.spacer(composer, SizeModifiers.height(base, 24.0F));
                            // Closes the section column. It is reached only when a budget was
                            // present.
                            composer.endGroup(true);
                        }
                    } else {
                        // Skips the whole content when shouldExecute declines, leaving the last
                        // emitted layout in place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

}
