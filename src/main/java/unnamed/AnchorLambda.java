package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Lazy anchor for a dragged selection handle snapped to the word around its offset. The word is
 * cut at the offset's line, so a snap never leaves that line, and a word edge equal to the other
 * handle's offset is not taken, so the selection does not collapse.
 */
public final class AnchorLambda implements Function0<Object> {
    public SelectableInfo info;
    public int offset;
    public int otherOffset;
    public SelectionLayout layout;
    /** Line of offset, as WordIndexLambda kind 4 gives it. */
    public Lazy wordIndex;

    @Override
    public Object invoke() {
        LayoutResult result = (LayoutResult) this.info.layoutResult;
        MultiParagraph paragraphs = result.paragraphs;
        int line = ((Number) this.wordIndex.getValue()).intValue();
        long word = result.wordBoundary(this.offset);
        int start = Math.max((int) (word >> 32), paragraphs.lineStart(line));
        int end = Math.min((int) (word & 0xffffffffL), paragraphs.lineEnd(line));
        if (start == this.otherOffset) {
            return this.info.anchorFor(end);
        }
        if (end == this.otherOffset) {
            return this.info.anchorFor(start);
        }
        boolean crossed = this.layout.crossStatus() == CrossState.CROSSED;
        // An uncrossed start handle goes to the word's start and an uncrossed end handle to its
        // end; crossing swaps them.
        return this.info.anchorFor(this.layout.isStartHandle ^ crossed ? start : end);
    }
}
