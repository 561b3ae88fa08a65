package unnamed;

/** Where a failure that cannot be thrown further is reported. */
public interface ErrorSink {
    void report(Throwable error);
}
