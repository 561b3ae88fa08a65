package unnamed;

/** Gives the handle to use when none was chosen; null when there is none. */
public interface HandleProvider {
    Handle getDefaultHandle();
}
