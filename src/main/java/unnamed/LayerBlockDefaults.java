package unnamed;

/** The default layer block (a) that placements with a layer use when none is given. */
public final class LayerBlockDefaults {
    private LayerBlockDefaults() {
    }

    public static final DefaultLayerBlock a = new DefaultLayerBlock();
}
