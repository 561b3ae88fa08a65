/*
 * Base for a flow backed by a channel. collect runs a scoped suspend task with the collector, and
 * g starts a producer coroutine that fills a new channel. fuse merges another context, capacity
 * and overflow policy into this flow's settings, and it calls create for a new instance only when
 * something changed. Capacity uses the negative values -3 and -2, which fuse, g and toString
 * handle apart from ordinary sizes.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.SendChannel;
import kotlin.coroutines.CoroutineContext;

public abstract class ChannelFlow implements FlowSource {
    public final CoroutineContext context;
    public final int capacity;
    public final BufferOverflow onBufferOverflow;

    public ChannelFlow(CoroutineContext coroutineContext, int i, BufferOverflow policy) {
        this.context = coroutineContext;
        this.capacity = i;
        this.onBufferOverflow = policy;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object result = CoroutineScopeFactory.runScoped(new SuspendTask(flowCollector, this, null, 6), continuation);
        // The suspension marker is passed through so the caller suspends; any completed result is
        // reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final DataFlow fuse(CoroutineContext coroutineContext, int i, BufferOverflow policy) {
        CoroutineContext ownContext = this.context;
        CoroutineContext mergedContext = coroutineContext.plus(ownContext);
        BufferOverflow suspend = BufferOverflow.SUSPEND;
        BufferOverflow ownPolicy = this.onBufferOverflow;
        int ownCapacity = this.capacity;
        // Only the SUSPEND policy combines capacities. Any other incoming policy replaces this
        // flow's policy and keeps the given capacity.
        if (policy == suspend) {
            // With an own capacity of -3 the incoming i is kept, and an incoming -3 takes the own
            // value. The same holds for -2. Otherwise the two are added, for example 64 + 16 = 80,
            // and a sum that overflows past Integer.MAX_VALUE wraps negative and is clamped to it.
            if (ownCapacity != -3) {
                if (i != -3) {
                    if (ownCapacity != -2) {
                        if (i != -2) {
                            i += ownCapacity;
                            if (i < 0) {
                                i = Integer.MAX_VALUE;
                            }
                        } else {
                            i = ownCapacity;
                        }
                    }
                } else {
                    i = ownCapacity;
                }
            }
            policy = ownPolicy;
        }
        // Returning this when nothing differs avoids allocating an equal flow.
        return (ColorMath.areEqual(mergedContext, ownContext) && i == ownCapacity && policy == ownPolicy) ? this : create(mergedContext, i, policy);
    }

    public abstract Object d(ProducerJob producer, Continuation continuation);

    public abstract ChannelFlow create(CoroutineContext coroutineContext, int i, BufferOverflow policy);

    public String c() {
        return null;
    }

    public DataFlow f() {
        return null;
    }

    public TargetValueHolder g(CoroutineScope coroutineScope) {
        int i = this.capacity;
        // -3 is swapped for -2 before the channel is created.
        if (i == -3) {
            i = -2;
        }
        CoroutineStart start = CoroutineStart.ATOMIC;
        CoroutineStateMachine block = new CoroutineStateMachine(this, null, 6);
        SendChannel channel = ArrayFactory.createChannel(i, 4, this.onBufferOverflow);
        CoroutineContext producerContext = CoroutineBuilders.newCoroutineContext(coroutineScope, this.context);
        // The channel is stored and fenced before start so the producer block sees it. An ATOMIC
        // start cannot be cancelled before the block begins to run.
        ProducerJob producer = new ProducerJob(producerContext, true);
        producer.channel = channel;
        VarHandle.storeStoreFence();
        producer.start(start, producer, block);
        return producer;
    }

    @Override
    public String toString() {
        // Lists only non-default parts: the debug name, a context other than u40.d, a capacity
        // other than -3 and a policy other than SUSPEND, for example Name[capacity=64].
        ArrayList arrayList = new ArrayList(4);
        String debugName = c();
        if (debugName != null) {
            arrayList.add(debugName);
        }
        if (this.context != u40.d) {
            arrayList.add("context=" + this.context);
        }
        int i = this.capacity;
        if (i != -3) {
            arrayList.add("capacity=" + i);
        }
        BufferOverflow suspend = BufferOverflow.SUSPEND;
        BufferOverflow policy = this.onBufferOverflow;
        if (policy != suspend) {
            arrayList.add("onBufferOverflow=" + policy);
        }
        return getClass().getSimpleName() + "[" + CollectionUtils.joinToString(arrayList, ", ", null, null, null, 62) + ']';
    }
}
