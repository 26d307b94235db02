package unnamed;

/** A currency settings screen's state: its content, given the settings. */
public interface CurrencyState {
    void content(CurrencySettings settings, ActionContext composer);
}
