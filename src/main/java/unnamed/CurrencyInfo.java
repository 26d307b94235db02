package unnamed;

import java.util.Objects;

/** A currency: its ISO code (also read as id), symbol and name. */
public final class CurrencyInfo {
    public final String code;
    public final String id;
    public final String symbol;
    public final String name;

    public CurrencyInfo(String code, String symbol, String name) {
        this.code = code;
        this.id = code;
        this.symbol = symbol;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CurrencyInfo && code.equals(((CurrencyInfo) other).code) && Objects.equals(symbol, ((CurrencyInfo) other).symbol)
                && Objects.equals(name, ((CurrencyInfo) other).name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, symbol, name);
    }

    @Override
    public String toString() {
        return "CurrencyInfo(code=" + code + ", symbol=" + symbol + ", name=" + name + ")";
    }
}
