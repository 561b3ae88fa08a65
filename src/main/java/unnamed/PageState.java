package unnamed;

/**
 * A page of a stack of pages (SwitchLambda kind 1): its content (a ContentLambda, held in a
 * state so that it can be replaced) and whether it is visible.
 */
public final class PageState {
    public MutableState content;
    public MutableState visible;
}
