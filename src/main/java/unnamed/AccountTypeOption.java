package unnamed;

/** A wallet type as the wallet form's type picker offers it (WalletType's constants). */
public interface AccountTypeOption {
}
