/*
 * Continuation that re-enters ItemLayoutStore.load. invokeSuspend stores the resumed result, sets
 * bit 0x80000000 in flags, and calls load with 0, null and itself, keeping resumeLabel and
 * savedState for load to read.
 */
package unnamed;

public final class SuspendRetryContinuation extends ContinuationBase {
    public int flags;
    public final ItemLayoutStore this$0;
    public int resumeLabel;
    public Object result;
    public AnimationSpec3 savedState;

    public SuspendRetryContinuation(ItemLayoutStore itemLayoutStore, ContinuationBase continuationBase) {
        super(continuationBase);
        this.this$0 = itemLayoutStore;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= 0x80000000;
        return this.this$0.load(0, null, this);
    }
}
