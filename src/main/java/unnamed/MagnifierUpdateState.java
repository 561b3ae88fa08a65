package unnamed;

import kotlinx.coroutines.channels.Channel;

/**
 * A magnifier node as its update loop (DispatchContinuation kind 4) sees it: C holds the shown
 * magnifier (a {@link yc2} of kind 24 whose e is the android Magnifier, null while none is shown)
 * and H is the channel on which each draw of the node asks for an update.
 */
public class MagnifierUpdateState {
    public yc2 C;
    public Channel<Object> H;
}
