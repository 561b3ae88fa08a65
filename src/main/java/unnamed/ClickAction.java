package unnamed;

/** A click handler captured by a placement's layer block (TaggedLambda kind 23 wraps one in ActionWrapper kind 0). */
public interface ClickAction {
}
