/*
 * Saves the state of a suspended consumeEach call: invokeSuspend stores the resumed result in
 * value, flags the label, and re-enters consumeEach with this object so it can pick up where it
 * stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowContinuation extends ContinuationBase {
    public ChannelIterator cache;
    public FlowCollector owner;
    public TargetValueHolder key;
    public boolean done;
    public Object value;
    public int label;

    public FlowContinuation(Continuation c) {
        super(c);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.value = p1;
        // High bit marks the continuation as resumed.
        this.label = this.label | -2147483648;
        return PowerRestrictionUtils.consumeEach(null, null, false, this);
    }
}
