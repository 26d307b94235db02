package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** com.quavotro.core.domain.model.WalletType: the kind of a wallet, stored by its id. */
public enum WalletType implements AccountTypeOption {
    BANK_CARD("bank_card"),
    CASH("cash"),
    SAVINGS("savings");

    public static final Companion companion = new Companion();
    public static final List<WalletType> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String id;
    /** The id under the name the ledger mapper (TransactionsSuspendLambda) reads. */
    public final String code;

    WalletType(String id) {
        this.id = id;
        this.code = id;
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

    public static final class Companion {
        private Companion() {
        }
    }
}
