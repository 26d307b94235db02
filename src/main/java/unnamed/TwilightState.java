package unnamed;

/** AppCompat's TwilightState: whether it is night and when the state was computed. */
public final class TwilightState {
    public boolean isNight;
    public long nextUpdate;
}
