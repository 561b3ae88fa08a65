package unnamed;

/** The anchor a recompose scope (PointerHandler) hangs on: active while its place in the composition is valid. */
public interface Interceptor {
    boolean isActive();
}
