package unnamed;

import java.util.List;

/** What hosts the wallets tab's list (handed through to its rows): the wallet filter and the wallets' order. */
public interface ActionHost {
    /** Shows only this wallet on the main screen; null shows all wallets. */
    void filterWallet(String walletId);

    /** Keeps the wallets in this order, then runs onSaved. */
    void saveOrder(List<String> walletIds, ActionCallback onSaved);
}
