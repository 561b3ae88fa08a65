/*
 * Continuation that saves the resumed result in resultValue, sets the sign bit of resumeFlags, and
 * re-enters its owning ChunkDispatcher's dispatch method with a null first argument and itself.
 */
package unnamed;

public final class BridgeContinuation extends ContinuationBase {
    public FrameState frame;
    public Object[] savedLocals;
    public int savedIndex;
    public int resumeLabel;
    public Object resultValue;
    public int resumeFlags;
    public final ChunkDispatcher bridge;

    public BridgeContinuation(ChunkDispatcher owner, ContinuationBase completion) {
        super(completion);
        bridge = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        resultValue = result;
        resumeFlags |= 0x80000000;
        return bridge.dispatch(null, this);
    }
}
