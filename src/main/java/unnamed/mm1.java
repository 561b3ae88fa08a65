package unnamed;

/** Pull-to-refresh phase (see nm1). Pulled far enough: a release starts a refresh. */
public final class mm1 extends nm1 {
    public static final mm1 a = new mm1();

    private mm1() {
    }
}
