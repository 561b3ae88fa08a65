package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Static helpers the code calls under this host's name. */
public final class CoroutineScopeFactory {
    private CoroutineScopeFactory() {
    }

    /** Copies everything left in input to output (kotlin's InputStream.copyTo); returns the byte count. */
    public static long copyStream(InputStream input, OutputStream output) throws IOException {
        return input.transferTo(output);
    }

    /** coroutineScope(block): runs block in a child scope of the caller's and returns its value (or COROUTINE_SUSPENDED). */
    public static Object runScoped(SuspendTask block, kotlin.coroutines.Continuation continuation) {
        return SuspendOps.scoped(block, continuation);
    }

    /** Asks the node's layout node to be drawn again (NodeUtils.invalidateDraw). */
    public static void invalidateDraw(ModifierNodeBase node) {
        NodeUtils.invalidateDraw(node);
    }
}
