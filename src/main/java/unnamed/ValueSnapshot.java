package unnamed;

/**
 * A value as it was read at one moment (what a ValueHolder keeps and what a clamp owner's state
 * flow holds). It has no members of its own: the code only stores it, boxes it and hands it on.
 */
public interface ValueSnapshot {
}
