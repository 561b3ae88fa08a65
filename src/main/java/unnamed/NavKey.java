package unnamed;

/** A destination on the navigation back stack. */
public interface NavKey {
}
