package unnamed;

import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * SavedStateHandle: values by key, each also readable as a flow that follows later sets; a back
 * stack entry's handle carries the results a screen hands back to the one below it.
 */
public final class SavedStateHandle {
    private final LinkedHashMap<String, Object> values = new LinkedHashMap<>();
    private final LinkedHashMap<String, MutableStateFlow<Object>> flows = new LinkedHashMap<>();

    public final Object get(String key) {
        return values.get(key);
    }

    public final boolean contains(String key) {
        return values.containsKey(key);
    }

    public final void set(String key, Object value) {
        values.put(key, value);
        MutableStateFlow<Object> flow = flows.get(key);
        if (flow != null) {
            flow.setValue(value);
        }
    }

    /** Removes the value and returns it; a flow of the key stays, and reads null from now on. */
    public final Object remove(String key) {
        Object value = values.remove(key);
        MutableStateFlow<Object> flow = flows.remove(key);
        if (flow != null) {
            flow.setValue(null);
        }
        return value;
    }

    public final StateFlow<Object> getStateFlow(String key, Object initialValue) {
        MutableStateFlow<Object> flow = flows.get(key);
        if (flow == null) {
            if (!values.containsKey(key)) {
                values.put(key, initialValue);
            }
            flow = StateFlowKt.MutableStateFlow(values.get(key));
            flows.put(key, flow);
        }
        return flow;
    }
}
