package unnamed;

/** The default layer block (a) that placements with a layer use when none is given. */
public final class LayerBlockDefaults {
    private LayerBlockDefaults() {
    }

    public static final wb1 a = new wb1();
}
