package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of a suspending step whose frame is an OwnerContinuation: continueWith runs the step
 * with that frame, from its start or, when the frame has been resumed, from where it stopped. It
 * returns the step's result, or COROUTINE_SUSPENDED while the step waits.
 */
public interface StateOwner {
    Object continueWith(Continuation continuation);
}
