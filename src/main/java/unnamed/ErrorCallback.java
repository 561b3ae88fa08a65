package unnamed;

/** Told about an error raised while running in a context ({@link EmptyErrorHandler}). */
public interface ErrorCallback {
    void onError(ExecutionContext context, Throwable throwable);
}
