package unnamed;

/** Pull-to-refresh phase (see nm1). Idle: nothing is pulled. */
public final class im1 extends nm1 {
    public static final im1 a = new im1();

    private im1() {
    }
}
