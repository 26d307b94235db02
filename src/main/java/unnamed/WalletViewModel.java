/*
 * Holds a wallet screen's state in a MutableStateFlow; useFormatter stores the formatter and marks
 * the state active.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A wallet screen's model: its state, and the formatter its category labels take (set once). */
public final class WalletViewModel extends ViewModel {
    public final MutableStateFlow<WalletState> state;
    public Function1<Object, Object> formatter;

    public WalletViewModel(WalletState initial) {
        this.state = StateFlowKt.MutableStateFlow(initial);
    }

    public final void useFormatter(Function1<Object, Object> formatter) {
        this.formatter = formatter;
        WalletState s;
        // Retries until compareAndSet wins. keep has every bit set except 11, so copy keeps all
        // fields and takes only active=true.
        do {
            s = this.state.getValue();
        } while (!this.state.compareAndSet(s, WalletState.copy(s, null, null, null, false, null, null, false, true, false, false, ~(1 << 11))));
    }
}
