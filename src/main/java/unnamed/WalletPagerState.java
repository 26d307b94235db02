package unnamed;

/** PagerState under the name TransactionEditComposable uses. */
public interface WalletPagerState {
}
