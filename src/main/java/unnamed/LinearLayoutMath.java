package unnamed;

import java.util.List;

/**
 * The measuring shared by rows and columns: children without weight take what they need along
 * the main axis, weighted children share what is left by weight, and the arrangement spreads them.
 */
public final class LinearLayoutMath {
    private LinearLayoutMath() {
    }

    /**
     * Measures {@code children} along the main axis (horizontal for a row) and returns the
     * result, placing each child across the axis with {@code cross}.
     */
    public static MeasureResult measure(boolean row, SpacedArrangement arrangement, Object cross,
            MeasureScope scope, List<? extends Measurable> children, long constraints) {
        int n = children.size();
        int mainMax = row ? Constraints.maxWidth(constraints) : Constraints.maxHeight(constraints);
        int mainMin = row ? Constraints.minWidth(constraints) : Constraints.minHeight(constraints);
        int crossMax = row ? Constraints.maxHeight(constraints) : Constraints.maxWidth(constraints);
        int crossMin = row ? Constraints.minHeight(constraints) : Constraints.minWidth(constraints);
        int gap = scope.toPx(arrangement.spacing);
        Placeable[] placeables = new Placeable[n];
        float totalWeight = 0;
        int used = n > 1 ? gap * (n - 1) : 0;
        int crossSize = 0;
        for (int i = 0; i < n; i++) {
            Object data = children.get(i).getParentData();
            if (data instanceof WeightModifier) {
                totalWeight += ((WeightModifier) data).weight;
                continue;
            }
            int left = mainMax == Constraints.INFINITY ? Constraints.INFINITY : Math.max(0, mainMax - used);
            long childConstraints = row ? Constraints.create(0, left, 0, crossMax)
                    : Constraints.create(0, crossMax, 0, left);
            Placeable placeable = children.get(i).measure(childConstraints);
            placeables[i] = placeable;
            used += row ? placeable.width : placeable.height;
            crossSize = Math.max(crossSize, row ? placeable.height : placeable.width);
        }
        if (totalWeight > 0) {
            int remaining = mainMax == Constraints.INFINITY ? 0 : Math.max(0, mainMax - used);
            for (int i = 0; i < n; i++) {
                Object data = children.get(i).getParentData();
                if (!(data instanceof WeightModifier)) {
                    continue;
                }
                WeightModifier weight = (WeightModifier) data;
                int share = Math.round(remaining * weight.weight / totalWeight);
                int min = weight.fill ? share : 0;
                long childConstraints = row ? Constraints.create(min, share, 0, crossMax)
                        : Constraints.create(0, crossMax, min, share);
                Placeable placeable = children.get(i).measure(childConstraints);
                placeables[i] = placeable;
                used += row ? placeable.width : placeable.height;
                crossSize = Math.max(crossSize, row ? placeable.height : placeable.width);
            }
        }
        int mainSize = totalWeight > 0 && mainMax != Constraints.INFINITY ? mainMax : Math.max(used, mainMin);
        if (mainMax != Constraints.INFINITY) {
            mainSize = Math.min(mainSize, mainMax);
        }
        int finalCross = Math.max(crossSize, crossMin);
        int[] sizes = new int[n];
        for (int i = 0; i < n; i++) {
            sizes[i] = row ? placeables[i].width : placeables[i].height;
        }
        int[] positions = new int[n];
        arrangement.arrange(scope, mainSize, sizes, row ? scope.layoutDirection : LayoutDirection.Ltr, positions);
        int width = row ? mainSize : finalCross;
        int height = row ? finalCross : mainSize;
        kotlin.jvm.functions.Function1<NodePlacement, kotlin.Unit> block = placement -> {
            for (int i = 0; i < n; i++) {
                Placeable p = placeables[i];
                int across;
                if (row) {
                    across = cross instanceof VerticalAlignment ? ((VerticalAlignment) cross).align(p.height, finalCross) : 0;
                    p.placeAt(IntSize.pack(positions[i], across), 0f, null);
                } else {
                    across = cross instanceof HorizontalAlignment
                            ? ((HorizontalAlignment) cross).align(p.width, finalCross, scope.layoutDirection) : 0;
                    p.placeAt(IntSize.pack(across, positions[i]), 0f, null);
                }
            }
            return kotlin.Unit.INSTANCE;
        };
        return scope.layout(width, height, null, block);
    }
}
