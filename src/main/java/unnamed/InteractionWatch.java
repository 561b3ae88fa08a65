package unnamed;

import java.util.ArrayList;

/**
 * Whether a press is in progress on an interaction source (holder): DispatchContinuation kinds 7
 * and 10 collect the source's interactions with a {@link u6}, which keeps the presses that have
 * started and not yet ended in presses and writes whether there is any to pressed.
 */
public final class InteractionWatch {
    public Fetcher holder;
    public final ArrayList<Object> presses = new ArrayList<>();
    public final MutableState pressed = new MutableState(Boolean.FALSE);
}
