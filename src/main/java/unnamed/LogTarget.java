package unnamed;

/** Whose line the local log writer (TaskCallable kind 24) appends: the writing process's uid. */
public final class LogTarget {
    public final int uid;

    public LogTarget(int uid) {
        this.uid = uid;
    }
}
