package unnamed;

/** Receives the result code of a finished step (TaskCallable kind 27). */
public interface ResultSink {
    void complete(int result);
}
