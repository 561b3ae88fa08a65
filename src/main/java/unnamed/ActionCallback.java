package unnamed;

/** A one-argument callback: a hook body called with its ShortCircuitCall, an editor block, a mapper. */
public interface ActionCallback {
    Object invoke(Object arg);
}
