package unnamed;

/** The state of a job that finishes after its children: the children (list) and the failure it finishes with (rootCause, or null). */
public final class FinishingState {
    public final JobNodeList list;
    public Throwable rootCause;

    public FinishingState(JobNodeList list) {
        this.list = list;
    }
}
