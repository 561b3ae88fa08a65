package unnamed;

/**
 * A store whose suspending load a {@link SuspendRetryContinuation} frame continues: on a
 * resumption (the frame's flags have the top bit set) load goes on from the frame's saved state
 * and result, and index and argument are not read.
 */
public interface ItemLayoutStore {
    Object load(int index, Object argument, SuspendRetryContinuation frame);
}
