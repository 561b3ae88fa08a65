package unnamed;

/** The node of the Fingerprint element: the colour value it was given. */
public final class FingerprintNode extends ModifierNodeBase {
    public ColorValue color;
}
