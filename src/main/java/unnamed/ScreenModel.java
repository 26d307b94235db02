package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The records search's model: its state (filter, query, loading, results). Written in Java so that
 * the transactions' view model, whose own uiState field is its ledger state, can be one.
 */
public interface ScreenModel {
    MutableStateFlow<ScreenState> getUiState();
}
