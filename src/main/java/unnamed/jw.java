package unnamed;

import kotlin.coroutines.Continuation;

/** The debug text of a continuation (toDebugString) under the obfuscated build's name. */
public final class jw {
    private jw() {
    }

    /** See ComposeSupport.safeToString. */
    public static String i0(Object continuation) {
        return ComposeSupport.safeToString((Continuation) continuation);
    }
}
