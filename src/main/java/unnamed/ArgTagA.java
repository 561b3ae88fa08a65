package unnamed;

/**
 * A layout-node property setter chosen by kind, as the emitting code reads them from
 * {@link BugReportGenerator}: 20 sets the modifier, 21 the composition locals, 22 the measure
 * policy and 23 the composite key hash (see {@link NodeUpdater}).
 */
public final class ArgTagA implements NodeSetter {
    public final int kind;
    private final NodeUpdater setter;

    public ArgTagA(int kind) {
        this.kind = kind;
        switch (kind) {
            case 20:
                setter = NodeUpdater.SET_MODIFIER;
                break;
            case 21:
                setter = NodeUpdater.SET_LOCALS;
                break;
            case 22:
                setter = NodeUpdater.SET_MEASURE_POLICY;
                break;
            case 23:
                setter = NodeUpdater.SET_KEY_HASH;
                break;
            default:
                throw new IllegalArgumentException("no node property of kind " + kind);
        }
    }

    @Override
    public Object invoke(Object node, Object value) {
        return setter.invoke(node, value);
    }
}
