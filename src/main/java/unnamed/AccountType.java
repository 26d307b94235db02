package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A wallet's kind, stored by its code. */
public enum AccountType {
    BANK_CARD("bankCard");

    public static final Companion companion = new Companion();
    public static final List<AccountType> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String code;

    AccountType(String code) {
        this.code = code;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
