package unnamed;

import kotlin.Result;

/**
 * The failure side of a result that is either a value or a FailureResult: made by a try/catch
 * around a call (runCatching), checked with instanceof FailureResult, rethrown by throwIfError.
 * kotlin's own Result.Failure, which kotlinx.coroutines hands to a resumed frame, is treated the
 * same way.
 */
public final class ResultHelper {
    private ResultHelper() {
    }

    /** Wraps a caught error as a failed result. */
    public static Object createFailure(Throwable error) {
        return new FailureResult(error);
    }

    /** Rethrows the error of a failed result; any other value passes. */
    public static void throwIfError(Object result) {
        Throwable error = exceptionOrNull(result);
        if (error != null) {
            ResultHelper.<RuntimeException>sneakyThrow(error);
        }
    }

    /** The error of a failed result, or null for a value. */
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof FailureResult) {
            return ((FailureResult) result).cause;
        }
        if (result instanceof Result.Failure) {
            return ((Result.Failure) result).exception;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }
}
