package unnamed;

/** Defaults of a layer's settings. */
public final class LayerDefaults {
    /** The compositing mode: 0, offscreen only when the layer needs it. */
    public static final int mode = 0;

    private LayerDefaults() {
    }
}
