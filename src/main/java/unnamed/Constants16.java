package unnamed;

/** Float helpers the code calls under this host's name. */
public final class Constants16 {
    private Constants16() {
    }

    /** value limited to min..max (kotlin's coerceIn). */
    public static float clamp(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }
}
