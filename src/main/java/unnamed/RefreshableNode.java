package unnamed;

/** A node that caches a computed result; dropping it makes layer, measure and semantics refresh. */
public class RefreshableNode extends ModifierNodeBase {
    public Object cachedResult;
}
