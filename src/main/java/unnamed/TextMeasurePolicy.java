package unnamed;

import android.graphics.Canvas;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Measure policy of a text node: lays the text out within the node's constraints and takes the
 * size of the laid-out text. The last layout is kept for drawing and reused while the text, style
 * and available width stay the same.
 */
public final class TextMeasurePolicy implements MeasurePolicy {
    public final String text;
    public final TextStyleSpec style;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;

    private LayoutResult last;

    public TextMeasurePolicy(String text, TextStyleSpec style, int overflow, boolean softWrap, int maxLines, int minLines) {
        this.text = text;
        this.style = style;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List<? extends Measurable> children, long constraints) {
        LayoutInput input = new LayoutInput(new StyledText(text), style, overflow, softWrap, maxLines, minLines,
                Constraints.maxWidth(constraints));
        LayoutResult result = this.last;
        if (result == null || !result.input.sameAs(input)) {
            result = LayoutResult.measure(input);
            this.last = result;
        }
        return scope.layout(result.width, result.height, Collections.emptyMap(), null);
    }

    /** Draws the last measured text at the node's top left corner; nothing before the first measure. */
    public void draw(Canvas canvas) {
        LayoutResult result = this.last;
        if (result != null) {
            result.paint(canvas);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextMeasurePolicy)) {
            return false;
        }
        TextMeasurePolicy o = (TextMeasurePolicy) other;
        return text.equals(o.text) && style.equals(o.style) && overflow == o.overflow && softWrap == o.softWrap
                && maxLines == o.maxLines && minLines == o.minLines;
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, style, overflow, softWrap, maxLines, minLines);
    }

    @Override
    public String toString() {
        return "Text(" + text + ")";
    }
}
