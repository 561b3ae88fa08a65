package unnamed;

public final class SuspendLambdaContinuation extends ContinuationFrame {
    public PendingState pendingState;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering load with this frame.
        this.label |= 0x80000000;
        return CacheLoadingJob.load(null, null, this);
    }

    public SuspendLambdaContinuation(ContinuationRef completion) {
        super(completion);
    }
}
