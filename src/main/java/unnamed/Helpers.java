package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** Outlined helpers: data-class hash folding, a drag event's position, closing after an error. */
public final class Helpers {
    private Helpers() {
    }

    /** (result + hash(value)) * multiplier. */
    public static int hashFloat(float value, int result, int multiplier) {
        return LogFormat.hashFloat(value, result, multiplier);
    }

    public static int hashLong(long value, int result, int multiplier) {
        return LogFormat.hashLong(value, result, multiplier);
    }

    /** (result + hash(value)) * multiplier. */
    public static int hashBoolean(int result, int multiplier, boolean value) {
        return LogFormat.hashBoolean(result, multiplier, value);
    }

    /** Where the event is, as a packed offset (x high, y low) in root coordinates. */
    public static long positionOf(ChainEvent event) {
        return PackedOffset.pack(event.getX(), event.getY());
    }

    /**
     * Closes closeable after its use failed with cause (Kotlin's closeFinally): a failure to close
     * is added to cause as suppressed, so cause stays the one thrown. With no cause it closes
     * plainly.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
