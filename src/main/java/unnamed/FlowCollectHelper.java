package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Flow helpers under the obfuscated build's name: j collects a flow. */
public final class FlowCollectHelper {
    private FlowCollectHelper() {
    }

    /** Flow.collect(collector) for a frame that passes its continuation. */
    public static Object j(Flow flow, FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
