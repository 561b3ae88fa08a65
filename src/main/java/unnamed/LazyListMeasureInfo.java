package unnamed;

/**
 * What a lazy list lays out with (MutexHolder.f): i, the density (the device's, as ey gives it
 * without one of its own).
 */
public final class LazyListMeasureInfo {
    public final ey i = new ey() {
    };
}
