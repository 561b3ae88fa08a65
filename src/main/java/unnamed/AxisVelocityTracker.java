package unnamed;

import java.util.ArrayList;

/**
 * Tracks a value over time to tell its velocity: a adds the value at a time in ms. isDifferential
 * says whether the values are changes rather than positions.
 */
public final class AxisVelocityTracker {
    public final boolean isDifferential;
    public final ArrayList<long[]> samples = new ArrayList<>();

    public AxisVelocityTracker(boolean isDifferential) {
        this.isDifferential = isDifferential;
    }

    public void a(long timeMillis, float value) {
        samples.add(new long[] {timeMillis, Float.floatToRawIntBits(value)});
        if (samples.size() > 20) {
            samples.remove(0);
        }
    }
}
