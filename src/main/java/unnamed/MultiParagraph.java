package unnamed;

import android.graphics.Canvas;
import android.text.Layout;

/** The laid-out lines of a text, over an android Layout. */
public final class MultiParagraph {
    public final Layout layout;
    /** The number of lines (also lineCount()). */
    public final int size;
    public final int lineCount;

    public MultiParagraph(Layout layout) {
        this.layout = layout;
        this.size = layout.getLineCount();
        this.lineCount = this.size;
    }

    /** Index of the line holding the offset; offsets past the end give the last line. */
    public int lineOf(int offset) {
        int length = layout.getText().length();
        return layout.getLineForOffset(Math.max(0, Math.min(offset, length)));
    }

    public int lineCount() {
        return layout.getLineCount();
    }

    public int lineStart(int line) {
        return layout.getLineStart(line);
    }

    /** End offset of the line, without a trailing line break. */
    public int lineEnd(int line) {
        int end = layout.getLineEnd(line);
        CharSequence text = layout.getText();
        if (end > layout.getLineStart(line) && end <= text.length() && text.charAt(end - 1) == '\n') {
            end--;
        }
        return end;
    }

    public void paint(Canvas canvas) {
        layout.draw(canvas);
    }

    /** Same as lineOf. */
    public int rowFor(int offset) {
        return lineOf(offset);
    }

    /** Same as lineOf. */
    public int getLineForOffset(int offset) {
        return lineOf(offset);
    }

    /** End offset of the line; with visibleEnd, trailing whitespace is left out. */
    public int endOf(int line, boolean visibleEnd) {
        return visibleEnd ? layout.getLineVisibleEnd(line) : lineEnd(line);
    }

    /** Same as endOf. */
    public int getLineEnd(int line, boolean visibleEnd) {
        return endOf(line, visibleEnd);
    }

    /** Top of the line in pixels. */
    public float getLineTop(int line) {
        return layout.getLineTop(line);
    }

    /** The line at the vertical position (pixels from the top); positions past either end give the first or last line. */
    public int getLineForVerticalPosition(float y) {
        return layout.getLineForVertical((int) y);
    }

    /** The line holding the offset (lineOf); a selection reads it lazily per offset. */
    public int get(int offset) {
        return lineOf(offset);
    }

    /** The line holding offset (lineOf under its short name). */
    public int d(int offset) {
        return lineOf(offset);
    }

    /** The top of the line, in px (getLineTop under its short name). */
    public float f(int line) {
        return getLineTop(line);
    }

    /** The bottom of the line, in px. */
    public float b(int line) {
        return layout.getLineBottom(line);
    }
}
