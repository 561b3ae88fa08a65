package unnamed;

import java.io.Closeable;
import java.util.ArrayList;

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

    /**
     * The values on the way from a place in reader up to the root: the slot value first when slot
     * is not null, then the node of group and of each group above it (groups without a node are
     * skipped).
     */
    public static ArrayList collectNodes(GroupReader reader, int group, Integer slot) {
        ArrayList nodes = new ArrayList();
        if (slot != null) {
            nodes.add(reader.slotAt(group, slot));
        }
        for (int g = group; g >= 0; g = reader.parentOf(g)) {
            if (reader.isGroup(g)) {
                nodes.add(reader.dataAt(g));
            }
        }
        return nodes;
    }
}
