package unnamed;

import java.util.ArrayList;

/**
 * A job that completes only after its children: each child it still waits for gets a
 * {@link ResumeWithExceptionHandler}, which goes on to the next child when that child completes;
 * once none is left, the final state is set (afterCompletion) and the job's own handlers run.
 */
public class JobController {
    private final ArrayList<CompletionNode> handlers = new ArrayList<>();
    public boolean completed;
    /** The final state: the value, or a CompletedExceptionally. */
    public Object state;

    /** The child after node, or null. */
    public static ChildNode nextChild(ChildNode node) {
        return node.next;
    }

    /** Whether child is still running; if so, this job goes on completing (with proposedUpdate) when it completes. */
    public boolean tryWaitForChild(FinishingState finishing, ChildNode child, Object proposedUpdate) {
        if (child.child.completed) {
            return false;
        }
        ResumeWithExceptionHandler handler = new ResumeWithExceptionHandler();
        handler.dispatcher = this;
        handler.job = finishing;
        handler.node = child;
        handler.token = proposedUpdate;
        child.child.handlers.add(handler);
        return true;
    }

    /** The final state: proposedUpdate, or the failure the job finishes with. */
    public Object finalizeState(FinishingState finishing, Object proposedUpdate) {
        Throwable failure = finishing.rootCause;
        return failure != null ? new CompletedExceptionally(failure, false) : proposedUpdate;
    }

    /** Completes with state and runs the handlers that wait for this job. */
    public void afterCompletion(Object state) {
        this.state = state;
        this.completed = true;
        Throwable failure = state instanceof CompletedExceptionally ? ((CompletedExceptionally) state).cause : null;
        ArrayList<CompletionNode> waiting = new ArrayList<>(handlers);
        handlers.clear();
        for (CompletionNode handler : waiting) {
            if (!handler.isCompleted()) {
                handler.resumeWithException(failure);
            }
        }
    }
}
