package unnamed;

import java.util.List;

/** SnapshotStateList as PaywallLaunchContinuation names it. */
public interface SelectionSet extends List<Object> {
}
