/*
 * Draws the paywall's plan rows and footer links, and formats prices. planOption picks a period
 * label, formats the full price through formatPrice, and lays out a bordered row that, like its
 * radio button, calls onSelect when tapped. footerLink renders padded, clickable text. Both open a
 * replace group on entry and close it before returning, so the two calls must stay paired.
 */
package unnamed;

import com.finance.inn.app.R;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

/** The paywall's small composables (a plan option, a footer link) and helpers. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /**
     * Returns a fixed-size list backed by the array: writes through either one show in the other,
     * and add or remove throws.
     */
    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }

    /** The amount in the currency of the ISO code, as the locale writes money. */
    public static String formatPrice(BigDecimal amount, String currencyCode, Locale locale) {
        // The locale decides the layout, so 9.99 with "USD" under Locale.US gives "$9.99". An
        // unknown currency code makes Currency.getInstance throw IllegalArgumentException.
        NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        format.setCurrency(Currency.getInstance(currencyCode));
        return format.format(amount);
    }

    public static UiModifier border(Modifier modifier, float width, long color, Object shape) {
        return (UiModifier) BorderKt.r(modifier, width, color, shape);
    }

    /**
     * One plan of the paywall: a bordered, clickable row with its radio button, the period and
     * the full price, the badge (annual plan), and the price per week at the end.
     */
    public static void planOption(BillingPeriodItem item, Locale locale, boolean selected, PlanBadge badge,
            String weeklyPrice, ActionCallback onSelect, ActionContext composer, int changed) {
        composer.startReplaceGroup(-1916341071);
        int periodLabel;
        // YEAR and MONTH get their own labels; every other period falls through to the weekly
        // label.
        switch (item.period) {
            case YEAR:
                periodLabel = R.string.paywall_plan_year;
                break;
            case MONTH:
                periodLabel = R.string.paywall_plan_month;
                break;
            default:
                periodLabel = R.string.paywall_plan_week;
                break;
        }
        String title = StringResources.string(periodLabel, composer);
        String perWeek = StringResources.format(R.string.paywall_per_week, new Object[]{weeklyPrice}, composer);
        RoundShape shape = ShapeDefs.rounded(12f);
        // A selected plan gets a border of width 2 in the text colour, and an unselected one gets
        // width 1 in the muted colour.
        long borderColor = selected ? PaywallColors.TEXT : PaywallColors.MUTED_COLOR;
        // The row is clipped to the rounded shape before the border is drawn, so both share the 12
        // radius. The padding is chained after clickable, so the padded space also takes taps.
        Modifier row = ClickModifiers.clickable(border(ClipModifiers.clip(SizeModifiers.fillWidth, shape), selected ? 2f : 1f,
                borderColor, shape), false, null, new Role(3), onSelect, 1).then(new PaddingElement(12f, 10f, 12f, 10f, true));
        ComposeUi.row(composer, row, Arrangement.Start, BiasAlignment.CenterVertically, c -> {
            // The radio button gets the same onSelect as the row, so a tap on either one picks the
            // plan.
            ComposeUi.radioButton(c, selected, onSelect, null, true);
            // Weight 1 makes this column fill the space between the radio button and the weekly
            // price, which pushes the price to the row's end.
            ComposeUi.column(c, RowWeights.INSTANCE.weight(xq2.a, 1f, true), Arrangement.Top, BiasAlignment.Start, c2 -> {
                ComposeUi.text(c2, title, null, new TextPayload(title, 0L, TextUnits.sp(16), true, 1, 2));
                String price = formatPrice(item.price, item.currency, locale);
                ComposeUi.text(c2, price, null, new TextPayload(price, PaywallColors.MUTED_COLOR, TextUnits.sp(13), false, 1, 2));
                if (badge != null) {
                    // When a yearly total exists, two spaces separate it from the discount;
                    // otherwise only the discount is shown.
                    String text = badge.yearlyTotal == null ? badge.discount : badge.discount + "  " + badge.yearlyTotal;
                    ComposeUi.text(c2, text, null, new TextPayload(text, PaywallColors.TEXT, TextUnits.sp(13), true, 1, 2));
                }
            });
            ComposeUi.text(c, perWeek, null, new TextPayload(perWeek, 0L, TextUnits.sp(14), false, 1, 2));
        });
        composer.endReplaceGroup();
    }

    /** A link of the paywall's footer: clickable text of the size (sp) and TextAlign given. */
    public static void footerLink(String text, int fontSize, int textAlign, long color, Modifier modifier,
            ActionCallback onClick, ActionContext composer, int changed) {
        composer.startReplaceGroup(1357120874);
        // The padding sits inside the clickable area, which widens the tap target past the text
        // itself.
        TextComposable.text(text, ClickModifiers.clickable(modifier, false, null, new Role(0), onClick, 1).then(
                new PaddingElement(4f, 8f, 4f, 8f, true)), color, TextUnits.sp(fontSize), null, 0L, null,
                new AlignValue(textAlign), 0L, 0, false, 0, 0, null, composer, 0, 0, 261600);
        composer.endReplaceGroup();
    }
}
