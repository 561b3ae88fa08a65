package unnamed;

/**
 * Measure block of a lazy layout (StatsSettingsLambda kind 2, kind 19 here). No call site builds
 * that layout, and the item measuring it does is not in the code, so it is not written.
 */
public final class MeasureLambda implements FreezeCallback {
    public final int kind;
    public ItemContentFactory factory;
    public MeasurePolicy policy;

    public MeasureLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object subcomposeScope, Object constraints) {
        throw new UnsupportedOperationException("MeasureLambda kind " + kind + ": its body is not known from the code");
    }
}
