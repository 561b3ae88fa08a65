package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

/**
 * Runs one animation frame and stores the resulting snapshot on the target.
 */
public final class TimedStepCallback implements ActionCallback {
    public StopHolder target;
    public Object payload;
    public TimedSource source;
    public VectorValue mapper;
    public AnimationStateData collector;
    public float scale;
    public ActionCallback next;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Long holding the frame time; any other type throws
        // ClassCastException.
        long nanos = (Long) obj;
        
        StopHolder callback = this.target;
        Object payload = this.payload;
        TimedSource source = this.source;
        VectorValue mapper = this.mapper;
        AnimationStateData collector = this.collector;
        float scale = this.scale;
        ActionCallback next = this.next;
        ActionPair state = source.getState();
        Object value = source.getValue();
        
        AnimationStateHolder holder = new AnimationStateHolder(2);
        holder.stateData = collector;
        VarHandle.storeStoreFence();
        // The same frame time fills both time slots of the snapshot.
        TimedSource2 stepSnapshot = new TimedSource2(payload, state, mapper, nanos, value, nanos, holder);
        
        ComposeHelpersKt.advanceAnimation(stepSnapshot, nanos, scale, source, collector, next);
        // Stored only after advanceAnimation has run on it.
        callback.snapshot = stepSnapshot;
        
        return Unit.INSTANCE;
    }
}
