package unnamed;

import java.util.HashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Static helpers of the obfuscated build, from their call sites: the provided-values step of
 * PowerRestrictionUtils.provideLocals (O), reading a local from a local-accessor scope (F),
 * launching a coroutine (A), converting an int size to a float size (M) and the no-restrict
 * check of an app (x), and the flow row of the app rows' badges (c).
 * Members of other families that callers use on this host (g, R) are not written here.
 */
public final class kf {
    private kf() {
    }

    /**
     * The holders of values, one per local, as a map: a value whose local the parent already
     * provides is left out when it may not override it; an unchanged value keeps the holder of
     * previous, so an unchanged set of values gives an equal map.
     */
    public static CompositionLocalMap O(LocalBinding[] values, CompositionLocalMap parent, CompositionLocalMap previous) {
        HashMap<Object, Object> entries = new HashMap<>();
        for (LocalBinding binding : values) {
            CompositionLocalKey local = binding.a;
            if (!binding.g && parent.containsKey(local)) {
                continue;
            }
            Object old = previous != null ? previous.values.get(local) : null;
            entries.put(local, local.d(binding, old instanceof LocalValueHolder ? (LocalValueHolder) old : null));
        }
        return CompositionLocalMap.EMPTY.withAll(entries);
    }

    /** The value of local seen from scope (a CompositionLocalMap handed to a computed default). */
    public static Object F(Object scope, Object local) {
        return ((CompositionLocalMap) scope).read(local);
    }

    /**
     * launch(scope, context, start, block) with defaults: context (null = none) and the start
     * mode; mask is the kotlin default-argument mask (bit 0 context, bit 1 start).
     */
    public static Job A(Object scope, Object context, Object block, int mask) {
        kotlin.coroutines.CoroutineContext ctx = (mask & 1) != 0 || context == null
                ? EmptyCoroutineContext.INSTANCE : (kotlin.coroutines.CoroutineContext) context;
        return BuildersKt.launch((CoroutineScope) scope, ctx, CoroutineStart.DEFAULT, (Function2) block);
    }

    /** An int size (width in the high 32 bits, height in the low) as a packed float size. */
    public static long M(long intSize) {
        float width = (float) (int) (intSize >> 32);
        float height = (float) (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /**
     * Whether packageName is listed in Settings.System MILLET_NO_RESTRICT_APP, so the system does
     * not freeze it (LayoutStrategy.isNoRestrictApp under the obfuscated build's name).
     */
    public static boolean x(android.content.Context context, String packageName) {
        return LayoutStrategy.isNoRestrictApp(context, packageName);
    }
    /**
     * FlowRow(modifier, horizontalArrangement, verticalArrangement, itemAlignment, maxItemsInEachRow,
     * maxLines, content): the items in one row spaced by horizontalArrangement (this runtime does not
     * wrap them onto further lines), content invoked with the chip-row scope.
     */
    public static void c(UiModifier modifier, SpacedArrangement horizontalArrangement, SpacedArrangement verticalArrangement,
            Object itemAlignment, int maxItemsInEachRow, int maxLines, Object content, ComposerState composer, int changed,
            int defaults) {
        WidgetSupport.row(composer, modifier, horizontalArrangement, LayoutConstants.centerVertically,
                () -> WidgetSupport.content(content, ChipRowScope.INSTANCE, composer));
    }

    /**
     * The composable that kf.g names: it takes content (ScopedSuspendBlock kind 1 hands it the
     * block's content). What it puts around the content, the code does not say, and nothing
     * composes ScopedSuspendBlock.
     */
    public static void g(ComposableBlock content, ComposerState composer, int changed) {
        throw new UnsupportedOperationException("kf.g: the composable is not known");
    }
}
