package unnamed;

import android.graphics.Canvas;
import android.text.Layout;

/** The laid-out lines of a text, over an android Layout. */
public final class MultiParagraph {
    public final Layout layout;

    public MultiParagraph(Layout layout) {
        this.layout = layout;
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
}
