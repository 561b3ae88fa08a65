package unnamed;

/**
 * The save half of a saver in ColorSpecs' saver table (given the save scope and the value, it
 * returns the value's saveable form); kind picks which saver.
 * No saver is ever run in this tree: rememberSaveable (cz0.L) keeps values for as long as the
 * composition lives and never saves or restores them. The bodies of these kinds cannot be read
 * from the tree either (ColorSpecs only builds them), so every kind fails loudly instead of
 * guessing a saved form.
 */
public final class SpecCombiner implements FreezeCallback {
    public final int kind;

    public SpecCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope, Object value) {
        throw new UnsupportedOperationException("SpecCombiner kind " + this.kind + ": the saved form is not known");
    }
}
