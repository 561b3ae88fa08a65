package unnamed;

/**
 * Static helpers under the obfuscated build's name: t clips what follows to the shape, s checks a
 * radix, q brings a node into view, D and v are Flow.first and Flow.collectLatest, N is
 * CoroutineContext.isActive.
 */
public final class lg {
    private lg() {
    }

    public static ModifierChain t(UiModifier modifier, CornerShape shape) {
        return Clipping.clip(modifier, shape);
    }

    /** Checks that radix is a radix digits can be written in (2 to 36) and returns it. */
    public static int s(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }

    /** Brings rect of the requester's node (null: the whole node) into view, for a frame that passes its continuation. */
    public static Object q(BringIntoViewRequester requester, Object rect, kotlin.coroutines.Continuation continuation) {
        return requester.bringIntoView(rect, continuation);
    }

    /** Flow.first(predicate): the first value of flow for which the suspend predicate answers true. */
    public static Object D(kotlinx.coroutines.flow.Flow flow, kotlin.jvm.functions.Function2 predicate, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.flow.FlowKt.first(flow, predicate, continuation);
    }

    /** Flow.collectLatest(action): runs the suspend action on each value, cancelling the run for the previous one. */
    public static Object v(kotlinx.coroutines.flow.Flow flow, kotlin.jvm.functions.Function2 action, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.flow.FlowKt.collectLatest(flow, action, continuation);
    }

    /** CoroutineContext.isActive: whether the job of context (if any) is still active. */
    public static boolean N(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.JobKt.isActive(context);
    }
}
