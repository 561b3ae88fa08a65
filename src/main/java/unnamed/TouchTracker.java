/*
 * Turns each drag gesture into its own coroutine, fed through a channel. begin numbers the
 * gesture, opens a channel, launches the source with that number and channel, and sends the first
 * event; handleEvent forwards later events while a channel is open. finish and cancel close the
 * channel and launch a follow-up action that carries the job, a handler and the number. They
 * differ only in which handler they pass and in the last argument, 1 for finish and 0 for cancel.
 * scope, source and both handlers must be set before any gesture begins.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class TouchTracker extends TouchBase {

    public CoroutineScope scope;
    public ComposableFunction3 source;
    public ActionCallback finishHandler;
    public ActionCallback cancelHandler;
    public EmitSource channel;
    public Job job;
    public Long sequence;
    public long counter;
    
    public TouchTracker(TouchConfig dragEvent) {
        super(dragEvent);
    }

    @Override
    public final void cancel() {
        EmitSource currentChannel = this.channel;
        Job currentJob = this.job;
        Long currentSequence = this.sequence;
        // The three fields are cleared before anything else, so a second cancel or a late
        // handleEvent finds no open gesture. With nothing open, cancel does nothing at all.
        this.channel = null;
        this.job = null;
        this.sequence = null;
        if (currentChannel != null && currentJob != null && currentSequence != null) {
            ModuleHolder.closeChannel(currentChannel);
            ActionCallback callback = this.cancelHandler;
            CoroutineBuilders.launch(this.scope, null, new DelayedAction(currentJob, callback, currentSequence, null, 0), 3);
        }
    }

    @Override
    public final void finish() {
        EmitSource currentChannel = this.channel;
        Job currentJob = this.job;
        Long currentSequence = this.sequence;
        this.channel = null;
        this.job = null;
        this.sequence = null;
        if (currentChannel != null && currentJob != null && currentSequence != null) {
            ModuleHolder.closeChannel(currentChannel);
            ActionCallback callback = this.finishHandler;
            CoroutineBuilders.launch(this.scope, null, new DelayedAction(currentJob, callback, currentSequence, null, 1), 3);
            return;
        }
        // With no open gesture, finish still calls finishHandler directly with null, unlike
        // cancel.
        this.finishHandler.invoke(null);
    }

    @Override
    public final void handleEvent(AnimationState motionEvent) {
        EmitSource sendChannel = this.channel;
        if (sendChannel != null) {
            sendChannel.send(VelocityUtils.toEvent(motionEvent));
        }
    }

    @Override
    public final void begin(AnimationState motionEvent) {
        // counter only grows, so the first gesture gets sequence 1 and the next gets 2.
        long newSequence = this.counter + 1;
        this.counter = newSequence;
        EmitSource newChannel = ArrayFactory.create(Integer.MAX_VALUE, 6, null);
        this.channel = newChannel;
        this.sequence = newSequence;
        this.job = CoroutineBuilders.launch(this.scope, null, new LongEmitCoroutine(this.source, newSequence, newChannel, null), 3);
        newChannel.send(VelocityUtils.toEvent(motionEvent));
    }
}
