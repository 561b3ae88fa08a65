package unnamed;

/** The derived states a recompose scope (PointerHandler) depends on. */
public interface GestureSession {
}
