package unnamed;

/**
 * The save half of the saver that ColorSpecs shares as tertiaryContainerSpec (see SpecCombiner:
 * no saver runs in this tree and its body is not known, so it fails loudly).
 */
public final class SharedSpecCombiner implements FreezeCallback {
    public static final SharedSpecCombiner INSTANCE = new SharedSpecCombiner();

    private SharedSpecCombiner() {
    }

    @Override
    public Object apply(Object scope, Object value) {
        throw new UnsupportedOperationException("SharedSpecCombiner: the saved form is not known");
    }
}
