package unnamed

import java.math.BigDecimal

/** A plan the paywall offers: its billing period and its price in a currency (ISO code). */
open class BillingPeriodItem(
    @JvmField val period: BillingPeriod,
    @JvmField val price: BigDecimal,
    @JvmField val currency: String
) {
    override fun equals(other: Any?): Boolean =
        other is BillingPeriodItem && other.period == period && other.price == price && other.currency == currency

    override fun hashCode(): Int = (period.hashCode() * 31 + price.hashCode()) * 31 + currency.hashCode()

    override fun toString(): String = "BillingPeriodItem(period=$period, price=$price, currency=$currency)"
}

/** A plan as the paywall's price list builds it (BillingPeriodItem under another name). */
class BudgetTemplate(period: BillingPeriod, price: BigDecimal, currency: String) : BillingPeriodItem(period, price, currency)
