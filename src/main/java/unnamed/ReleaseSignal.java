package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;

/** A waiter for the release of a press; completed and cleared when the press ends. */
public final class ReleaseSignal {
    public CompletableDeferred<Unit> waiter;
}
