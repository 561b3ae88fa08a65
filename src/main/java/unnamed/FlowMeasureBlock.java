package unnamed;

import kotlin.Unit;

/**
 * Places one line of a flow layout: placeables startOffset to endOffset (exclusive), each at its
 * position along the line (sizes, counted from startOffset) and its offset across it (positions,
 * or 0), in a line of height.
 */
public final class FlowMeasureBlock implements ActionCallback {
    public Placeable[] placeables;
    public int[] positions;
    public int[] sizes;
    public int startOffset;
    public int endOffset;
    public int spacing;
    public int height;
    public RowColumnPolicy policy;

    @Override
    public Object invoke(Object scope) {
        for (int i = startOffset; i < endOffset; i++) {
            Placeable placeable = placeables[i];
            if (placeable == null) {
                continue;
            }
            int x = sizes[i - startOffset];
            int y = positions != null ? positions[i - startOffset] : 0;
            LayoutPlacement.placeAt((LayoutPlacement) scope, placeable, x, y);
        }
        return Unit.INSTANCE;
    }
}
