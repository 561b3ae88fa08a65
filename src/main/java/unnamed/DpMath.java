package unnamed;

import android.content.res.Resources;

/**
 * Pixel sizes (width in the high 32 bits, height in the low 32 bits, as SessionState.sizePx packs
 * them) in dp, at the display density of the system.
 */
public final class DpMath {
    private DpMath() {
    }

    public static float toDpWidth(long sizePx) {
        return (int) (sizePx >> 32) / density();
    }

    public static float toDpHeight(long sizePx) {
        return (int) (sizePx & 0xFFFFFFFFL) / density();
    }

    private static float density() {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return density > 0.0F ? density : 1.0F;
    }
}
