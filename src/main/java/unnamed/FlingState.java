package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The scroll behaviour of a collapsing top bar: the bar's {@link TopBarState}, and the nested
 * scroll {@link #connection} that the scrolling content under the bar goes through (the screen
 * puts it on the content with Modifiers.nestedScroll). Scrolling up collapses the bar before the
 * content scrolls, scrolling back down shows it again once the content is at its start, and a
 * fling settles it with the decay and spring specs.
 */
public final class FlingState {
    public final TopBarState scrollProcessor;
    /** The friction, per second, of the decay a fling moves the bar with. */
    public final float decaySpec;
    /** The spring that takes the bar to its nearer end after a fling. */
    public final AnimationSpec3 springSpec;
    /** Whether the bar reacts to scrolling now (a Boolean-returning function). */
    public final Function0<?> enabled;
    public final NestedScrollConnection connection;

    public FlingState(TopBarState scrollProcessor, float decaySpec, AnimationSpec3 springSpec, Function0<?> enabled) {
        this.scrollProcessor = scrollProcessor;
        this.decaySpec = decaySpec;
        this.springSpec = springSpec;
        this.enabled = enabled;
        FlingNestedScrollConnection flingConnection = new FlingNestedScrollConnection();
        flingConnection.setState(this);
        this.connection = flingConnection;
    }
}
