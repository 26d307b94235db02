package unnamed;

/** com.quavotro.core.domain.model.WalletType: the kind of a wallet, stored by its id. */
public enum WalletType implements AccountTypeOption {
    BANK_CARD("bank_card"),
    CASH("cash"),
    SAVINGS("savings");

    public final String id;

    WalletType(String id) {
        this.id = id;
    }

    /** The type stored under id; an unknown id is a bank card. */
    public static WalletType of(String id) {
        for (WalletType type : values()) {
            if (type.id.equals(id)) {
                return type;
            }
        }
        return BANK_CARD;
    }
}
