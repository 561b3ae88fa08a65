package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Log lines held back until flush writes them to the module's log (AppUtilKt.log), in the order
 * they were appended to lines (ActionDispatcher2 kind 8 flushes a buffer). Writers append to
 * lines while holding the buffer's lock.
 */
public final class LogBuffer {
    public final List<String> lines = new ArrayList<>();

    /** Writes every held line to the log and empties the buffer. */
    public void flush() {
        List<String> pending;
        synchronized (this) {
            pending = new ArrayList<>(lines);
            lines.clear();
        }
        for (String line : pending) {
            AppUtilKt.log(line);
        }
    }
}
