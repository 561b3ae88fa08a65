/*
 * Horizontal flow layout policy that holds the arrangements, spacings, cross-axis alignment and
 * overflow policy, and implements the row/column hooks. computeSize walks the measurables through
 * a LineBreaker to work out how the items wrap into lines and returns one half of a packed size.
 * measure packs the placeables, positions and offsets into a FlowMeasureBlock and hands it to the
 * layout scope for placement. equals, hashCode and toString cover each configuration field, with
 * the item and line limits fixed at Integer.MAX_VALUE.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class FlowMeasurePolicy implements RowColumnPolicy {
    public HorizontalArrangement horizontalArrangement;
    public VerticalArrangement verticalArrangement;
    public float mainAxisSpacing;
    public CrossAxisAlignment crossAxisAlignment;
    public float crossAxisArrangementSpacing;
    public OverflowPolicy overflow;

    /**
     * Each item is sized by calling getHeight(crossAxisAvailable) and then getLineEnd on that
     * result. The LineBreaker decides where lines close and when the container is full. The method
     * returns the upper 32 bits of the packed result.
     */
    public final int computeSize(
            List<? extends MeasureProvider> measurables,
            int crossAxisAvailable,
            int mainAxisSpacing,
            int crossAxisSpacing,
            OverflowPolicy overflow
    ) {
        long result;
        // With no measurables both packed halves are 0, so the method returns 0.
        if (measurables.isEmpty()) {
            result = PackedIntPair.pack(0, 0);
        } else {
            // The breaker's constraints run from 0 to crossAxisAvailable on one axis and are
            // unbounded (Integer.MAX_VALUE) on the other.
            long untrustedConstraints = Util.createConstraints(0, crossAxisAvailable, 0, Integer.MAX_VALUE);
            LineBreaker lineBreaker = new LineBreaker(
                    overflow, untrustedConstraints, mainAxisSpacing, crossAxisSpacing
            );
            // A null first measurable is tolerated: its sizes default to 0 and a null size is
            // passed to the breaker.
            MeasureProvider firstMeasurable = (MeasureProvider) ComposeHelpersKt.checkNotNull(0, measurables);
            int itemCrossAxisSize;
            if (firstMeasurable != null) {
                itemCrossAxisSize = firstMeasurable.getHeight(crossAxisAvailable);
            } else {
                itemCrossAxisSize = 0;
            }
            int itemMainAxisSize;
            if (firstMeasurable != null) {
                itemMainAxisSize = firstMeasurable.getLineEnd(itemCrossAxisSize);
            } else {
                itemMainAxisSize = 0;
            }

            // A single measurable means no item can follow the first.
            boolean canAddMore = measurables.size() > 1;
            long targetConstraints = PackedIntPair.pack(crossAxisAvailable, Integer.MAX_VALUE);
            PackedIntPair currentSize = firstMeasurable == null ? null
                    : PackedIntPair.of(PackedIntPair.pack(itemMainAxisSize, itemCrossAxisSize));
            int crossAxisUsed = 0;
            // When the first item alone already fills the container, the loop is skipped and only
            // the width of the overflow indicator is reported.
            if (!lineBreaker.tryAdd(
                    canAddMore, 0, targetConstraints, currentSize, 0,
                    0, 0, false, false
            ).isLastItemInContainer) {
                int size = measurables.size();
                int remaining = crossAxisAvailable;
                int index = 0;
                int nextIndex = 0;
                int lineStartIndex = 0;
                int lineCount = 0;
                int lineCrossAxisSize = 0;
                while (index < size) {
                    // remaining is the space left on the current line. The previous item's size,
                    // including spacing for every item after the first, is taken off before the
                    // next item is tried.
                    remaining -= itemMainAxisSize;
                    nextIndex = index + 1;
                    lineCrossAxisSize = Math.max(lineCrossAxisSize, itemCrossAxisSize);
                    MeasureProvider measurable = (MeasureProvider) ComposeHelpersKt.checkNotNull(nextIndex, measurables);
                    if (measurable != null) {
                        itemCrossAxisSize = measurable.getHeight(crossAxisAvailable);
                    } else {
                        itemCrossAxisSize = 0;
                    }
                    if (measurable != null) {
                        // Spacing is added ahead of each later item. It is subtracted again once a
                        // line closes, because that item then starts a new line with nothing
                        // before it.
                        itemMainAxisSize = measurable.getLineEnd(itemCrossAxisSize) + mainAxisSpacing;
                    } else {
                        itemMainAxisSize = 0;
                    }
                    // hasNext is tested against index + 2, that is, whether another item exists
                    // after the one just fetched.
                    index += 2;
                    boolean hasNext = index < measurables.size();
                    // itemsInLine counts the items from the current line's first index up to, but
                    // not including, the item just fetched.
                    int itemsInLine = nextIndex - lineStartIndex;
                    LineResult lineResult = lineBreaker.tryAdd(
                            hasNext, itemsInLine, PackedIntPair.pack(remaining, Integer.MAX_VALUE),
                            measurable == null ? null : PackedIntPair.of(PackedIntPair.pack(itemMainAxisSize, itemCrossAxisSize)),
                            lineCount, crossAxisUsed, lineCrossAxisSize, false, false
                    );
                    if (lineResult.isLastItemInLine) {
                        // Closing a line adds its tallest cross size plus crossAxisSpacing to
                        // crossAxisUsed. For example, lines of cross size 40 and 30 with spacing 8
                        // reach 86, and the final subtraction turns that into 78.
                        crossAxisUsed = lineCrossAxisSize + crossAxisSpacing + crossAxisUsed;
                        ItemPlacement placement = lineBreaker.place(
                                lineResult,
                                measurable != null,
                                lineCount,
                                crossAxisUsed,
                                remaining,
                                itemsInLine
                        );
                        itemMainAxisSize -= mainAxisSpacing;
                        lineCount++;
                        // When the breaker reports the container is full, the placement's low-half
                        // size is added, unless it lies on the last line already counted, and the
                        // walk stops.
                        if (lineResult.isLastItemInContainer) {
                            if (placement != null) {
                                long ellipsisSize = placement.size;
                                if (!placement.onLastLine) {
                                    crossAxisUsed += (int) (ellipsisSize & 0xffffffffL) + crossAxisSpacing;
                                }
                            }
                            break;
                        }

                        // This starts a new line: its cross size is reset, its first index is
                        // recorded and the full space is available again.
                        lineCrossAxisSize = 0;
                        lineStartIndex = nextIndex;
                        remaining = crossAxisAvailable;
                    }
                    index = nextIndex;
                    nextIndex = index;
                }

                // Subtracting one crossAxisSpacing removes the spacing that was added after the
                // final closed line.
                result = PackedIntPair.pack(crossAxisUsed - crossAxisSpacing, nextIndex);
            } else {
                // Only the overflow indicator is counted here. If the overflow policy gives no
                // size, the width is 0.
                PackedIntPair sizeInfo = overflow.getEllipsisSize(0, 0, firstMeasurable != null);
                int overflowWidth = sizeInfo != null ? (int) (sizeInfo.packed & 0xffffffffL) : 0;
                result = PackedIntPair.pack(overflowWidth, 0);
            }
        }
        return (int) (result >> 32);
    }

    @Override
    public final void arrange(final int totalSize, final int[] sizes, final int[] outPositions, final MeasureScope density) {
        // Only the horizontal arrangement is used. It writes into outPositions, using the scope as
        // density and its layout direction.
        this.horizontalArrangement.arrange(density, totalSize, sizes, density.getLayoutDirection(), outPositions);
    }

    @Override
    public final long createConstraints(final int mainAxisMin, final int crossAxisMax, final int any, final boolean fillAxis) {
        final LayoutOrientation direction = LayoutOrientation.Horizontal;
        // Following the (minWidth, maxWidth, minHeight, maxHeight) order, width spans mainAxisMin
        // to crossAxisMax and height spans 0 to any. fillAxis only selects createBounded over
        // createConstraints.
        if (fillAxis) {
            return Constraints.createBounded(mainAxisMin, crossAxisMax, 0, any);
        }
        return Util.createConstraints(mainAxisMin, crossAxisMax, 0, any);
    }

    @Override
    public final int mainAxisSize(final Placeable placeable) {
        return placeable.getMainAxisSize();
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (!(other instanceof FlowMeasurePolicy)) {
                return false;
            }
            final FlowMeasurePolicy measurePolicy = (FlowMeasurePolicy) other;
            // Fields are compared one by one. The two spacings use FloatMath.approxEquals rather
            // than exact equality, and overflow goes through ColorMath.equalsOrNull.
            if (!this.horizontalArrangement.equals(measurePolicy.horizontalArrangement)) {
                return false;
            }
            if (!this.verticalArrangement.equals(measurePolicy.verticalArrangement)) {
                return false;
            }
            if (!FloatMath.approxEquals(this.mainAxisSpacing, measurePolicy.mainAxisSpacing)) {
                return false;
            }
            if (!this.crossAxisAlignment.equals(measurePolicy.crossAxisAlignment)) {
                return false;
            }
            if (!FloatMath.approxEquals(this.crossAxisArrangementSpacing, measurePolicy.crossAxisArrangementSpacing)) {
                return false;
            }
            if (!ColorMath.equalsOrNull(this.overflow, measurePolicy.overflow)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int crossAxisSize(final Placeable placeable) {
        return placeable.getCrossAxisSize();
    }

    @Override
    public final int hashCode() {
        // The hash starts from the fixed horizontal flag and folds in each field with multiplier
        // 31. Integer.MAX_VALUE is folded in twice for the fixed limits that toString shows as
        // maxItemsInMainAxis and maxLines.
        int result = Boolean.hashCode(true) * 31;
        int withHorizontal = (this.horizontalArrangement.hashCode() + result) * 31;
        int withVertical = (this.verticalArrangement.hashCode() + withHorizontal) * 31;
        int withMainSpacing = LogFormat.combineFloat(this.mainAxisSpacing, withVertical, 31);
        int withAlignment = (this.crossAxisAlignment.hashCode() + withMainSpacing) * 31;
        int withLimits = LogFormat.combineInt(Integer.MAX_VALUE, LogFormat.combineInt(Integer.MAX_VALUE,
                LogFormat.combineFloat(this.crossAxisArrangementSpacing, withAlignment, 31), 31), 31);
        return this.overflow.hashCode() + withLimits;
    }

    @Override
    public final MeasureResult measure(
            final Placeable[] outPlaceables,
            final MeasureScope layoutScope,
            final int[] inputSizes,
            final int resultWidth,
            final int resultHeight,
            final int[] layoutPositions,
            final int startOffset,
            final int endOffset,
            final int spacing
    ) {
        final LayoutDirection direction = LayoutDirection.Ltr;
        // The block captures everything the later placement step reads. The store-store fence
        // orders these field writes before the block is handed to layout.
        FlowMeasureBlock block = new FlowMeasureBlock();
        block.positions = layoutPositions;
        block.startOffset = startOffset;
        block.endOffset = endOffset;
        block.spacing = spacing;
        block.placeables = outPlaceables;
        block.policy = this;
        block.height = resultHeight;
        block.sizes = inputSizes;
        VarHandle.storeStoreFence();
        // The reported size is resultWidth by resultHeight, with an empty value map passed
        // alongside the block.
        return layoutScope.layout(resultWidth, resultHeight, EmptyValues.EMPTY, block);
    }

    @Override
    public final String toString() {
        return "FlowMeasurePolicy(isHorizontal=true, horizontalArrangement=" + this.horizontalArrangement + ", verticalArrangement=" + this.verticalArrangement + ", mainAxisSpacing=" + FloatMath.format(this.mainAxisSpacing) + ", crossAxisAlignment=" + this.crossAxisAlignment + ", crossAxisArrangementSpacing=" + FloatMath.format(this.crossAxisArrangementSpacing) + ", maxItemsInMainAxis=2147483647, maxLines=2147483647, overflow=" + this.overflow + ")";
    }

}
