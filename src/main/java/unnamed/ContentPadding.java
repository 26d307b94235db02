package unnamed;

/** PaddingValues under the name TransactionEditComposable uses. */
public interface ContentPadding extends Scope {
}
