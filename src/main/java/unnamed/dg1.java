package unnamed;

/** The default layer block (a) that placements with a layer use when none is given. */
public final class dg1 {
    private dg1() {
    }

    public static final wb1 a = new wb1();
}
