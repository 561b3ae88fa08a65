package unnamed;

/** A mutable pair of floats: d along x and e along y (an offset, or a scale as in UnitScale). */
public final class fy {
    public float d;
    public float e;
}
