package unnamed;

import java.math.BigDecimal;
import java.util.List;

/**
 * The balance of all wallets in the overview's currency; kind lists the currencies left out of it
 * for want of a rate (empty when none is).
 */
public final class Totals {
    public final BigDecimal total;
    public final List<String> kind;

    public Totals(BigDecimal total, List<String> kind) {
        this.total = total;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Totals && total.compareTo(((Totals) other).total) == 0 && kind.equals(((Totals) other).kind);
    }

    @Override
    public int hashCode() {
        return total.stripTrailingZeros().hashCode() * 31 + kind.hashCode();
    }
}
