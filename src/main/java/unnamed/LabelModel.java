package unnamed;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A view model that names categories with the formatter its screen gives it, once (uiState says so). */
public final class LabelModel extends ViewModel {
    public final MutableStateFlow<Flag> uiState = StateFlowKt.MutableStateFlow(new Flag(false));
    public Function1<Object, Object> formatter;

    public final void useFormatter(Function1<Object, Object> formatter) {
        this.formatter = formatter;
        this.uiState.setValue(new Flag(true));
    }
}
