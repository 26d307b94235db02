package unnamed;

/** Hears the health-check results of a subchannel. */
public interface HealthListener {
    void onHealthStatusChange(HealthState status);
}
