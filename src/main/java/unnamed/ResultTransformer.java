package unnamed;

public interface ResultTransformer {
    public static final boolean initialized = computeInitialized();

    /**
     * The default is the identity: the result is returned unchanged.
     */
    default ResultValue transform(ResultValue result) {
        return result;
    }

    // Forces TransformerDefaults to be initialized along with this interface
    static boolean computeInitialized() {
        int i = TransformerDefaults.marker;
        return true;
    }
}
