package unnamed;

import java.io.Closeable;

/** Static helpers the code calls under this host's name. */
public final class SlotHelpers {
    private SlotHelpers() {
    }

    /**
     * Closes closeable after cause was thrown while using it (kotlin's closeFinally): an exception
     * from close is added to cause as suppressed, so cause is the one that propagates.
     */
    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            if (cause != null && cause != closeError) {
                cause.addSuppressed(closeError);
            }
        }
    }
}
