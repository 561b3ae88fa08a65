package unnamed;

/**
 * The restore half of the saver that ColorSpecs shares as tertiaryContainerSpec (see
 * SpecTransform: no saver runs in this tree and its body is not known, so it fails loudly).
 */
public final class SharedTransforms implements ActionCallback {
    public static final SharedTransforms DEFAULT = new SharedTransforms();

    private SharedTransforms() {
    }

    @Override
    public Object invoke(Object saved) {
        throw new UnsupportedOperationException("SharedTransforms: the saved form is not known");
    }
}
