package unnamed;

/** Pull-to-refresh phase (see nm1). Being pulled, not yet far enough to refresh. */
public final class jm1 extends nm1 {
    public static final jm1 a = new jm1();

    private jm1() {
    }
}
