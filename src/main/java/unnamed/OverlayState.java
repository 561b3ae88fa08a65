package unnamed;

/**
 * An overlay over a stack of pages (SwitchLambda kind 2): its content (a ContentLambda, held in a
 * state so that it can be replaced) and whether it is visible.
 */
public final class OverlayState {
    public MutableState content;
    public MutableState visible;
}
