package unnamed;

/** The expense/income selector's change callback: (CategoryType) -> Unit. */
public interface TypeChangeCallback extends Callback {
}
