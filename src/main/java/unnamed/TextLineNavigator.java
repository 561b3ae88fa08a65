/*
 * Moves through laid-out text a page at a time, where a page is the node's height in root
 * coordinates. following and preceding turn an offset into a line, shift that line's top by the
 * page height, find the line at the new position, and return the range built by layoutLine, whose
 * far end is a line edge from findLineEdge. Empty text, an offset that cannot move, or bounds that
 * throw IllegalStateException give null.
 */
package unnamed;

/**
 * Text iterator that steps by the height of the node, returning ranges bounded by line edges.
 */
public final class TextLineNavigator extends SegmentIterator {
    /**
     * Both must be assigned before following or preceding; each read checks for null and calls
     * throwUninitialized.
     */
    public LayoutNode node;
    public LayoutResult layoutResult;

    public static TextLineNavigator instance;

    /**
     * Passed to findLineEdge as the direction to compare against the paragraph direction.
     */
    public static final ResolvedDirection rtlDirection = ResolvedDirection.Rtl;
    public static final ResolvedDirection ltrDirection = ResolvedDirection.Ltr;

    public TextLineNavigator() {
    }

    @Override
    public final int[] following(int el) {
        if (this.getText().length() > 0
                && el < this.getText().length()) {
            final int offset;
            try {
                LayoutNode nodeRef = this.node;
                if (nodeRef == null) {
                    ColorMath.throwUninitialized("node");
                    throw null;
                }
                FrameState nodeBounds = nodeRef.getBoundsInRoot();
                // Page height in pixels, rounded: a node with top 10.0 and bottom 310.6 gives
                // 300.6, rounded to 301.
                offset = Math.round(nodeBounds.bottom - nodeBounds.top);
            } catch (IllegalStateException ignored) {
                return null;
            }
            // Negative offsets start from 0.
            if (el <= 0) el = 0;

            LayoutResult layoutResult = this.layoutResult;
            if (layoutResult == null) {
                ColorMath.throwUninitialized("layoutResult");
                throw null;
            }
            int startLine = layoutResult.indexTable.getLineForOffset(el);
            layoutResult = this.layoutResult;
            if (layoutResult == null) {
                ColorMath.throwUninitialized("layoutResult");
                throw null;
            }
            // Target position one page below the top of the line holding el.
            float target = layoutResult.indexTable.getLineTop(startLine) + offset;
            layoutResult = this.layoutResult;
            if (layoutResult == null) {
                ColorMath.throwUninitialized("layoutResult");
                throw null;
            }
            MultiParagraph indexTable = layoutResult.indexTable;
            float lastLineTop = indexTable.getLineTop(indexTable.lineCount - 1);
            layoutResult = this.layoutResult;
            int endLine;
            // Before the last line's top, the line at target is taken; otherwise lineCount is
            // used. The decrement then picks the line above target, or the last line: with 10
            // lines and target past the last top, endLine becomes 9.
            if (target < lastLineTop) {
                if (layoutResult == null) {
                    ColorMath.throwUninitialized("layoutResult");
                    throw null;
                }
                endLine = layoutResult.indexTable.getLineForVerticalPosition(target);
            } else {
                if (layoutResult == null) {
                    ColorMath.throwUninitialized("layoutResult");
                    throw null;
                }
                endLine = layoutResult.indexTable.lineCount;
            }
            endLine--;
            // findLineEdge with ltrDirection gives the last offset of the line in a left-to-right
            // paragraph, so +1 makes it an exclusive end.
            return this.layoutLine(el, this.findLineEdge(endLine, ltrDirection) + 1);
        }
        return null;
    }

    @Override
    public final int[] preceding(int layer) {
        if (this.getText().length() > 0
                && layer > 0) {
            final int offset;
            try {
                LayoutNode nodeRef = this.node;
                if (nodeRef == null) {
                    ColorMath.throwUninitialized("node");
                    throw null;
                }
                FrameState nodeBounds = nodeRef.getBoundsInRoot();
                offset = Math.round(nodeBounds.bottom - nodeBounds.top);
            } catch (IllegalStateException ignored) {
                return null;
            }
            int length = this.getText().length();
            // Offsets past the text end are clamped to its length.
            if (length <= layer) {
                layer = length;
            }

            LayoutResult layoutResult = this.layoutResult;
            if (layoutResult == null) {
                ColorMath.throwUninitialized("layoutResult");
                throw null;
            }
            int endLine = layoutResult.indexTable.getLineForOffset(layer);
            layoutResult = this.layoutResult;
            if (layoutResult == null) {
                ColorMath.throwUninitialized("layoutResult");
                throw null;
            }
            float target = layoutResult.indexTable.getLineTop(endLine) - offset;
            int startLine;
            if (target > 0.0F) {
                layoutResult = this.layoutResult;
                if (layoutResult == null) {
                    ColorMath.throwUninitialized("layoutResult");
                    throw null;
                }
                startLine = layoutResult.indexTable.getLineForVerticalPosition(target);
            } else {
                startLine = 0;
            }
            return this.layoutLine(this.findLineEdge(
                    layer == this.getText().length() && startLine < endLine ? startLine + 1 : startLine,
                    rtlDirection), layer);
        }
        return null;
    }

    // Line start when the paragraph runs against the given direction, otherwise the last index of the line
    public final int findLineEdge(int el, ResolvedDirection rtl) {
        LayoutResult layoutResult = this.layoutResult;
        if (layoutResult == null) {
            ColorMath.throwUninitialized("layoutResult");
            throw null;
        }

        // lineStart is only used to look up the paragraph direction of the line.
        int lineStart = layoutResult.getLineStart(el);
        layoutResult = this.layoutResult;
        if (layoutResult == null) {
            ColorMath.throwUninitialized("layoutResult");
            throw null;
        }
        ResolvedDirection direction = layoutResult.getParagraphDirection(lineStart);

        layoutResult = this.layoutResult;
        if (rtl != direction) {
            if (layoutResult == null) {
                ColorMath.throwUninitialized("layoutResult");
                throw null;
            }
            return layoutResult.getLineStart(el);
        }

        if (layoutResult == null) {
            ColorMath.throwUninitialized("layoutResult");
            throw null;
        }
        // One less than getLineEnd, matching the +1 that following adds.
        return layoutResult.indexTable.getLineEnd(el, false) - 1;
    }
}
