package unnamed;

import java.time.Clock;

/** The support log: the store of recent errors (the "support" preferences) and the clock that stamps them. */
public final class SupportPrefs {
    public final ToolbarController store;
    public final Clock clock;

    public SupportPrefs(ToolbarController store) {
        this.store = store;
        this.clock = Clock.systemUTC();
    }
}
