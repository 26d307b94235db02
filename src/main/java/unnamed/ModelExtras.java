package unnamed;

import java.util.Map;

/** CreationExtras under the name MainActivity reads the default extras with. */
public class ModelExtras extends CreationExtras {
    public ModelExtras(Map<Object, Object> initial) {
        super(initial);
    }
}
