package unnamed;

/**
 * A measure policy and the result of its last run (TaskCallable kind 8 runs policy on a
 * LayoutInputNode and stores what it returns in result).
 */
public final class MeasurePolicyHolder {
    /** Measures a node's current input for a layout direction. */
    public interface Policy {
        Object measure(Object input, LayoutDirection layoutDirection, LayoutInputNode node);
    }

    public Policy policy;
    public Object result;
}
