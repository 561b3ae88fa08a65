package unnamed;

/** The app whose battery policy is looked up (SimulationWorker kind 0). */
public final class BatteryTarget {
    public final String packageName;

    public BatteryTarget(String packageName) {
        this.packageName = packageName;
    }
}
