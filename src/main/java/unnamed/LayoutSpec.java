package unnamed;

/** The layout spec a row is bound to (ConstraintDrawer). */
public interface LayoutSpec {
}
