package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Parsing of the "key=1,key=0" capability lists PowerKeeper reports at registration. */
public abstract class HandlerRunner {

    /**
     * "millet=1,controller=0" gives {millet=true, controller=false} in input order. Entries are
     * separated by ',' or ';', blank or malformed ones are skipped, and "1" or "true" counts as
     * true.
     */
    public static Map<String, Boolean> parseFlags(String text) {
        LinkedHashMap<String, Boolean> flags = new LinkedHashMap<>();
        if (text == null || text.trim().isEmpty()) {
            return flags;
        }
        for (String part : text.split("[,;]")) {
            int eq = part.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = part.substring(0, eq).trim();
            String value = part.substring(eq + 1).trim();
            if (!key.isEmpty()) {
                flags.put(key, value.equals("1") || value.equalsIgnoreCase("true"));
            }
        }
        return flags;
    }

    /** The colour of an ARGB value such as 0xFFFF8800 (its low 32 bits). */
    public static long color(Long argb) {
        return ColorValue.fromArgb((int) argb.longValue());
    }

    /** The modifier that settings are then applied to (ShapeSpec.apply): the modifier itself. */
    public static ShapeSpec wrap(ShapeSpec modifier) {
        return modifier;
    }
    /** Asks for a new layout of the layout node the modifier node sits in (none yet: nothing to do). */
    public static void post(ModifierNodeBase node) {
        LayoutNode layoutNode = node.layoutNode;
        if (layoutNode != null) {
            layoutNode.requestRemeasure();
        }
    }

    /** Asks for a new measurement of the node's layout node (post under the name PainterElement calls). */
    public static void invalidateMeasurement(ModifierNodeBase node) {
        post(node);
    }

    /** The value of a Kotlin Result-boxed outcome; a failure's exception is thrown. */
    public static Object getEventOrThrow(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return result;
    }

    /** Runs request to completion on the calling thread, in context, and returns its value. */
    public static Object executeBlocking(BlockingRequest request, kotlin.coroutines.CoroutineContext context) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(context, request);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Interrupted while running a blocking request", e);
        }
    }

    /**
     * The node provided for key where node sits (its layout node's composition locals), or key's
     * default (null for LocalKeys.KEY) when nothing provides one or the node is not placed yet.
     */
    public static Object findNode(ModifierNodeBase node, CompositionLocalKey key) {
        LayoutNode layoutNode = node.layoutNode;
        if (layoutNode != null && layoutNode.compositionLocals instanceof CompositionLocalMap) {
            return ((CompositionLocalMap) layoutNode.compositionLocals).read(key);
        }
        return key.defaultValue();
    }

    /**
     * The composable that shows items for owner with block (ScopedSuspendBlock restarts it). What
     * it shows, the code does not say, and nothing composes it.
     */
    public static void render(java.util.List items, ItemOwner owner, TwoArgLambda block, ComposerState composer, int changed) {
        throw new UnsupportedOperationException("HandlerRunner.render: the composable is not known");
    }

    /** modifier followed by the given padding values. */
    public static ModifierChain padding(UiModifier modifier, PaddingSpec padding) {
        return modifier.then(new PaddingModifier(padding.start, padding.top, padding.end, padding.bottom));
    }
}
