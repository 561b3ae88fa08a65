package unnamed;

/**
 * Contrast ratios a colour role asks for against its background at low, normal, medium and high
 * contrast (for example 4.5, 4.5, 7.0, 11.0).
 */
public final class ToneCurve {
    public final double low;
    public final double normal;
    public final double medium;
    public final double high;

    public ToneCurve(double low, double normal, double medium, double high) {
        this.low = low;
        this.normal = normal;
        this.medium = medium;
        this.high = high;
    }
}
