package unnamed;

/** Scale factors packed as two floats; MARKER is read when one is made (it marks the class as loaded). */
public final class ScaleFactors {
    public static final int MARKER = 0;

    private ScaleFactors() {
    }
}
