package unnamed;

/** Pull-to-refresh phase (see nm1). The refresh is done. */
public final class km1 extends nm1 {
    public static final km1 a = new km1();

    private km1() {
    }
}
