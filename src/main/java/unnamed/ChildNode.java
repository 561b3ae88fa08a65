package unnamed;

/** A child job in its parent's {@link JobNodeList}, linked to the next child. */
public final class ChildNode {
    public final JobController child;
    public ChildNode next;

    public ChildNode(JobController child) {
        this.child = child;
    }
}
