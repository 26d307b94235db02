package unnamed;

import com.finance.inn.app.R;

/** The transactions tab with no period at all: its empty state. */
public final class EmptyPeriod {
    private EmptyPeriod() {
    }

    public static void render(int changed, ActionContext composer) {
        Material.emptyState(MaterialIcons.build("Outlined.ReceiptLong"), StringResources.text(R.string.no_transactions_title, composer),
                StringResources.text(R.string.no_transactions_description, composer),
                Padding.paddingEach(EmptyModifier.INSTANCE, 0.0F, 120.0F, 0.0F, 0.0F, 13), 48.0F, composer, 27648, 0);
    }
}
