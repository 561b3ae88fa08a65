package unnamed;

/** The state of movable content taken out of a composition (ProcessHook.resolve). */
public interface Job2 {
}
