package unnamed;

/**
 * A running shell: its process, the queue its output lines are put on (a LinkedBlockingQueue, read
 * by the caller) and whether the output has ended (DispatchTask2 kind 12 is its reader thread).
 */
public final class ShellSession {
    public Object process;
    public Object outputQueue;
    public volatile boolean finished;
}
