package unnamed;

/**
 * Extra description an ElementWriter can give of the operation it performs on a source
 * (createLayoutInfo); writers give none by default.
 */
public interface LayoutInfo {
}
