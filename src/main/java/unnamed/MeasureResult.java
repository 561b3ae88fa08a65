package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * The size a layout chose and the block that places its children. The block is a Kotlin
 * function or an {@link ActionCallback}; it is called with the {@link NodePlacement} scope.
 */
public final class MeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Object placementBlock;

    public MeasureResult(int width, int height, Map alignmentLines, Object placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }

    /** The alignment lines the layout gives (none: an empty map). */
    public Map getLines() {
        return alignmentLines != null ? alignmentLines : java.util.Collections.emptyMap();
    }

    /** Runs the placement block in {@code scope}. */
    public void placeChildren(NodePlacement scope) {
        Object block = placementBlock;
        if (block instanceof Function1) {
            ((Function1) block).invoke(scope);
        } else if (block != null) {
            ((ActionCallback) block).invoke(scope);
        }
    }
}
