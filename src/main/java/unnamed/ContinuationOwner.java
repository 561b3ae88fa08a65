package unnamed;

/**
 * An object with a suspending call that a {@link ContinuationWrapper} frame continues: the call
 * takes the frame, and on a resumption (the frame's state has its sign bit set) it goes on from
 * the frame's saved state and result.
 */
public interface ContinuationOwner {
    Object call(ContinuationWrapper frame);

    /** Re-enters owner's suspending call with frame. */
    static Object resume(ContinuationOwner owner, ContinuationWrapper frame) {
        return owner.call(frame);
    }
}
