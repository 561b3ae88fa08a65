package unnamed;

/** The values a recompose scope (PointerHandler) read in its last run. */
public interface PointerSession {
}
