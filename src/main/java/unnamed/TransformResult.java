package unnamed;

/**
 * What a ValueTransform (an indication) makes for one interaction source: the per-source
 * instance that would draw the pressed or focused look. Nothing in the program calls a member on
 * it, so it has none.
 */
public interface TransformResult {
}
