package unnamed;

/** The node tree a NodeInvalidator invalidates nodes of. */
public interface n90 {
}
