package unnamed;

/**
 * 布局放置作用域 - 将子项放置到父布局中
 * <p>
 * 带方向的放置方法在父布局为从右到左且宽度不为 0 时，
 * 按父布局宽度镜像 x 坐标。
 * <p>
 * 抽象方法：
 * - getLayoutDirection: 父布局的布局方向
 * - getWidth: 父布局宽度
 */
public abstract class LayoutPlacement implements ey {

    /** 放置前传给 e11 类型子项的标志 */
    public boolean reversed;

    /**
     * Mirroring in the direction-aware methods applies only when this is not Ltr.
     */
    public abstract LayoutDirection getLayoutDirection();

    public abstract int getWidth();

    public float offsetFor(SlotToken scope, float raw) {
        return raw;
    }

    /**
     * Only e11 children receive the reversed flag; every placement path calls this before G0.
     */
    public static final void prepareDraw(LayoutPlacement placement, Placeable placeable) {
        if (placeable instanceof e11) {
            ((e11) placeable).q(placement.reversed);
        }
    }

    /**
     * 在给定坐标和 z 序处放置子项，不考虑布局方向
     */
    public final void placeWithOffset(Placeable placeable, int x, int y, float z) {
        prepareDraw(this, placeable);
        // x goes in the high 32 bits and y in the low; masking y stops a negative y from filling
        // the x bits. Example: x=3, y=-1 packs to 0x00000003FFFFFFFF.
        long packed = ((long) x << 32) | (y & 0xFFFFFFFFL);
        placeable.placeAt(IntOffsetMath.d(packed, placeable.apparentOffset), z, null);
    }

    /**
     * 按布局方向放置子项，不带图层
     */
    public static void placeInLayoutDirection(LayoutPlacement placement, Placeable placeable, int x, int y) {
        long reversOffset = ((long) x << 32) | (y & 0xFFFFFFFFL);
        // Mirroring needs a non-Ltr direction and a nonzero width. Example: width 100, child width
        // d=20, x=10 gives x=70; y is unchanged.
        if (placement.getLayoutDirection() != LayoutDirection.Ltr && placement.getWidth() != 0) {
            int offsetHigh = (int) (reversOffset >> 32);
            int newIntOffset = (placement.getWidth() - placeable.width) - offsetHigh;
            int offsetLow = (int) (reversOffset & 0xFFFFFFFFL);
            long rtlOffset = ((long) newIntOffset << 32) | (offsetLow & 0xFFFFFFFFL);
            prepareDraw(placement, placeable);
            placeable.placeAt(IntOffsetMath.d(rtlOffset, placeable.apparentOffset), 0.0f, null);
        } else {
            prepareDraw(placement, placeable);
            placeable.placeAt(IntOffsetMath.d(reversOffset, placeable.apparentOffset), 0.0f, null);
        }
    }

    public static void placeAt(LayoutPlacement placement, Placeable placeable, int x, int y) {
        placement.placeWithOffset(placeable, x, y, 0.0f);
    }

    public static void placeAtOffset(LayoutPlacement placement, Placeable placeable, long offset) {
        prepareDraw(placement, placeable);
        placeable.placeAt(IntOffsetMath.d(offset, placeable.apparentOffset), 0.0f, null);
    }

    /**
     * 按布局方向放置子项，使用默认图层
     */
    public static void placeInDirectionWithLayer(LayoutPlacement placement, Placeable placeable, int x, int c) {
        DefaultLayerBlock layerBlock = LayerBlockDefaults.a;
        long plac = ((long) x << 32) | (c & 0xFFFFFFFFL);
        // Same mirroring rule as placeInLayoutDirection, but the child is drawn with the default
        // layer LayerBlockDefaults.a.
        if (placement.getLayoutDirection() != LayoutDirection.Ltr && placement.getWidth() != 0) {
            int placX = (placement.getWidth() - placeable.width) - (int) (plac >> 32);
            int ref = (int) (plac & 0xFFFFFFFFL);
            long offset = ((long) placX << 32) | ref & 0xFFFFFFFFL;
            prepareDraw(placement, placeable);
            placeable.placeAt(IntOffsetMath.d(offset, placeable.apparentOffset), 0.0f, layerBlock);
        } else {
            prepareDraw(placement, placeable);
            placeable.placeAt(IntOffsetMath.d(plac, placeable.apparentOffset), 0.0f, layerBlock);
        }
    }

    /**
     * 从打包偏移量（高32位x，低32位y）按布局方向放置子项，使用默认图层
     *
     * @param placement 放置作用域
     * @param placeable 待放置的子项
     * @param offset    打包的x/y坐标偏移量
     */
    public static void placeRtlFromPacked(LayoutPlacement placement, Placeable placeable, long offset) {
        DefaultLayerBlock systemLayer = LayerBlockDefaults.a;
        // The incoming offset already holds x in the high half; only that half is mirrored, the
        // low y half is kept.
        if (placement.getLayoutDirection() != LayoutDirection.Ltr && placement.getWidth() != 0) {
            int placX = (placement.getWidth() - placeable.width) - (int) (offset >> 32);
            int ref = (int) (offset & 0xFFFFFFFFL);
            long rtlOffset = ((long) placX << 32) | ref & 0xFFFFFFFFL;
            prepareDraw(placement, placeable);
            placeable.placeAt(IntOffsetMath.d(rtlOffset, placeable.apparentOffset), 0.0f, systemLayer);
        } else {
            prepareDraw(placement, placeable);
            placeable.placeAt(IntOffsetMath.d(offset, placeable.apparentOffset), 0.0f, systemLayer);
        }
    }

    /**
     * 在给定坐标处带图层放置子项；掩码第 8 位置位时使用默认图层
     */
    public static void placeWithDefaultLayer$default(LayoutPlacement placement, Placeable placeable, int x, int y, OneArgLambda layerBlock, int mask) {
        // Bit 8 of mask selects LayerBlockDefaults.a and ignores the passed layerBlock.
        OneArgLambda layer = (mask & 8) != 0 ? LayerBlockDefaults.a : layerBlock;
        prepareDraw(placement, placeable);
        placeable.placeAt(IntOffsetMath.d(y & 0xFFFFFFFFL | (long) x << 32, placeable.apparentOffset), 0.0f, layer);
    }

    /**
     * 在打包偏移量处带图层放置子项；掩码第 4 位置位时使用默认图层
     */
    public static void placeWithLayer(LayoutPlacement placement, Placeable placeable, long offset, OneArgLambda layerBlock, int mask) {
        // Bit 4 of mask selects LayerBlockDefaults.a and ignores the passed layerBlock.
        OneArgLambda layer = (mask & 4) != 0 ? LayerBlockDefaults.a : layerBlock;
        prepareDraw(placement, placeable);
        placeable.placeAt(IntOffsetMath.d(offset, placeable.apparentOffset), 0.0f, layer);
    }

    /** dp to whole px at this scope's density, rounded to the nearest (roundToPx). */
    public int toPx(float dp) {
        return Math.round(D(dp));
    }

    /**
     * Places the child at (x, y) plus its apparent offset, with the given graphics-layer block; the
     * mask marks the defaulted parameters (bit 4: the z index, which is then 0).
     */
    public static void placeWithDefaultLayer(LayoutPlacement placement, Placeable placeable, int x, int y,
            Object layerBlock, int mask) {
        prepareDraw(placement, placeable);
        long offset = placeable.apparentOffset;
        int px = x + (int) (offset >> 32);
        int py = y + (int) offset;
        placeable.placeAt((long) px << 32 | (py & 0xFFFFFFFFL), 0.0f, layerBlock);
    }
}
