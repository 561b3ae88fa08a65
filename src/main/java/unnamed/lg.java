package unnamed;

/**
 * Static helpers under the obfuscated build's name: t clips what follows to the shape, s checks a
 * radix, q brings a node into view, D and v are Flow.first and Flow.collectLatest, N is
 * CoroutineContext.isActive, a packs a colour of a colour space.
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

    /**
     * The packed colour of components v0, v1, v2 and alpha in space: an sRGB colour (id 0) as
     * 8-bit ARGB in the high 32 bits, as every colour of this program is packed; a colour of
     * another space as three half floats (bits 63 to 16), alpha in 10 bits and the space's id in
     * the low 6 bits.
     */
    public static long a(float v0, float v1, float v2, float alpha, no space) {
        if (space.id == 0) {
            int argb = byteOf(alpha) << 24 | byteOf(v0) << 16 | byteOf(v1) << 8 | byteOf(v2);
            return ColorValue.fromArgb(argb);
        }
        long alpha10 = Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 1023.0f);
        return (long) half(v0) << 48 | (long) half(v1) << 32 | (long) half(v2) << 16 | alpha10 << 6 | (space.id & 0x3fL);
    }

    private static int byteOf(float component) {
        return Math.round(Math.max(0.0f, Math.min(1.0f, component)) * 255.0f);
    }

    /** The IEEE half-float bits of value (rounded toward zero). */
    private static int half(float value) {
        int bits = Float.floatToRawIntBits(value);
        int sign = (bits >>> 16) & 0x8000;
        int exponent = (bits >>> 23) & 0xff;
        int mantissa = bits & 0x7fffff;
        if (exponent == 0xff) {
            return sign | 0x7c00 | (mantissa != 0 ? 0x200 : 0);
        }
        int halfExponent = exponent - 127 + 15;
        if (halfExponent >= 31) {
            return sign | 0x7c00;
        }
        if (halfExponent <= 0) {
            if (halfExponent < -10) {
                return sign;
            }
            return sign | ((mantissa | 0x800000) >> (14 - halfExponent));
        }
        return sign | halfExponent << 10 | mantissa >> 13;
    }

    /** The view node's layout node is shown in; a node that is not attached has none. */
    public static android.view.View Y(ModifierNodeBase node) {
        LayoutNode layoutNode = node.layoutNode;
        if (layoutNode == null || !(layoutNode.owner instanceof android.view.View)) {
            throw new IllegalStateException("The node is not attached to a view");
        }
        return (android.view.View) layoutNode.owner;
    }
}
