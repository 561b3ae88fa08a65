package unnamed;

/**
 * An item model that a host list keeps once (TaggedLambda kind 27 adds it unless an element with
 * the same key is there; its Registration holds it).
 */
public final class Listener {
    public int key;
}
