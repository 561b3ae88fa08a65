package unnamed;

// Handler that ignores every reported error.
public final class EmptyErrorHandler extends HandlerBase implements ErrorCallback {

    /**
     * Errors passed here are dropped without being logged or rethrown.
     */
    @Override
    public final void onError(ExecutionContext context, Throwable throwable) {
    }
}
