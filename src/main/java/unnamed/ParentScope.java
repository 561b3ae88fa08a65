package unnamed;

/**
 * A scope whose suspending call an {@link OuterContinuation} frame continues: on a resumption
 * (the frame's label has its top bit set) the call goes on from the frame's saved holder and
 * result.
 */
public interface ParentScope {
    Object call(OuterContinuation frame);

    /** Re-enters owner's suspending call with frame. */
    static Object invokeParent(ParentScope owner, OuterContinuation frame) {
        return owner.call(frame);
    }
}
