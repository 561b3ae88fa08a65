package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow collector written as a class of its own (FloatAnimationCollector): emit takes each value
 * of the flow with the collecting caller's continuation. SuspendTask's collectors by kind are made
 * with the factory ValueCollector(kind) of ValueCollectors.kt.
 */
public interface ValueCollector extends FlowCollector<Object> {
}
