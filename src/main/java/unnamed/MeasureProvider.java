/*
 * Measures from packed constraints and answers per-index height, baseline, line range and snapshot
 * queries.
 */
package unnamed;

public interface MeasureProvider {
    Placeable measure(long constraintsPacked);

    int getHeight(int layoutNodeIndex);
    int getBaseline(int height);
    int getLineStart(int lineIndex);
    int getLineEnd(int lineIndex);
    Object getSnapshot();
}
