package unnamed;

/**
 * The restore half of a saver in ColorSpecs' saver table (turns a saved form back into the
 * value); kind picks which saver. As with SpecCombiner, no saver is ever run in this tree and the
 * bodies cannot be read from it, so every kind fails loudly instead of guessing.
 */
public final class SpecTransform implements ActionCallback {
    public final int kind;

    public SpecTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        throw new UnsupportedOperationException("SpecTransform kind " + this.kind + ": the saved form is not known");
    }
}
