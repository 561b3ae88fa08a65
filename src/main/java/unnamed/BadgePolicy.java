package unnamed;

import java.util.List;

/**
 * Measure policy of a badged box: the child with layout id "anchor" gives the size, and the child
 * with id "badge" is centred on the anchor's top end corner (mirrored right to left).
 */
public final class BadgePolicy implements MeasurePolicy {

    @Override
    public MeasureResult measure(MeasureScope scope, List<? extends Measurable> children, long constraints) {
        long loose = Constraints.loosen(constraints);
        Placeable anchor = null;
        Placeable badge = null;
        for (int i = 0; i < children.size(); i++) {
            Measurable child = children.get(i);
            Object data = child.getParentData();
            Object id = data instanceof LayoutIdModifier ? ((LayoutIdModifier) data).layoutId : null;
            if ("badge".equals(id)) {
                badge = child.measure(loose);
            } else if (anchor == null) {
                anchor = child.measure(constraints);
            }
        }
        final Placeable anchorPlaceable = anchor;
        final Placeable badgePlaceable = badge;
        int width = anchor != null ? anchor.width : Constraints.minWidth(constraints);
        int height = anchor != null ? anchor.height : Constraints.minHeight(constraints);
        kotlin.jvm.functions.Function1<NodePlacement, kotlin.Unit> block = placement -> {
            if (anchorPlaceable != null) {
                anchorPlaceable.placeAt(0L, 0f, null);
            }
            if (badgePlaceable != null) {
                int x = scope.layoutDirection == LayoutDirection.Ltr
                        ? width - badgePlaceable.width / 2 : -badgePlaceable.width / 2;
                badgePlaceable.placeAt(IntSize.pack(x, -badgePlaceable.height / 2), 0f, null);
            }
            return kotlin.Unit.INSTANCE;
        };
        return scope.layout(width, height, null, block);
    }
}
