package unnamed;

/** Pull-to-refresh phase (see nm1). Refreshing. */
public final class lm1 extends nm1 {
    public static final lm1 a = new lm1();

    private lm1() {
    }
}
