package unnamed;

/** A row that a change-list operation inserts (ConstraintDrawer), bound to its layout spec first. */
public interface ElementInfo {
    Object bind(LayoutSpec spec);
}
