package unnamed;

import java.util.List;

/** An account-type picker's options and the selected one. */
public final class AccountTypeState {
    public final List<String> options;
    public final String selected;

    public AccountTypeState(List<String> options, String selected) {
        this.options = options;
        this.selected = selected;
    }
}
