package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * An interaction source: the clickable, focusable and hoverable nodes report their interactions
 * (press, release, cancel, focus, hover start and stop) to it, and an indication collects
 * interactions to draw the pressed or focused look. emit suspends while the buffer is full;
 * fetch never suspends and drops the oldest interaction instead.
 */
public final class Fetcher implements FlowCollector<Object>, InteractionSink {
    private final MutableSharedFlow<Object> interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    /** The interactions as they are reported. */
    public Flow<Object> getInteractions() {
        return this.interactions;
    }

    /** The interactions as they are reported, under the name ScrollLambda reads (flow). */
    public Flow<Object> getFlow() {
        return this.interactions;
    }

    @Override
    public Object emit(Object interaction, Continuation<? super kotlin.Unit> completion) {
        return this.interactions.emit(interaction, completion);
    }

    /** Reports an interaction without suspending; returns whether it was taken. */
    public boolean fetch(Object interaction) {
        return this.interactions.tryEmit(interaction);
    }
}
