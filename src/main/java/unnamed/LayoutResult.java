package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import java.text.BreakIterator;

/**
 * A measured text: the input it came from, its lines (an android StaticLayout) and its size in
 * pixels. Overflow 1 clips, 2 ends the last line with an ellipsis, 3 lets the text show past its
 * bounds.
 */
public final class LayoutResult {
    /** Size of a text whose style gives none: 14sp. */
    private static final float DEFAULT_FONT_SIZE_SP = 14.0f;

    public final LayoutInput input;
    public final MultiParagraph paragraphs;
    public final int width;
    public final int height;
    /** The lines, under the names the selection and accessibility code reads them by. */
    public final MultiParagraph table;
    public final MultiParagraph indexTable;
    /** The lines again, under the short name the text-field magnifier reads. */
    public final MultiParagraph b;

    private LayoutResult(LayoutInput input, MultiParagraph paragraphs, int width, int height) {
        this.input = input;
        this.paragraphs = paragraphs;
        this.table = paragraphs;
        this.indexTable = paragraphs;
        this.b = paragraphs;
        this.width = width;
        this.height = height;
    }

    /** Lays the input's text out in at most input.maxWidth pixels (Integer.MAX_VALUE for no limit). */
    public static LayoutResult measure(LayoutInput input) {
        TextStyleSpec style = input.style;
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        float fontSize = TextUnits.toPx(style.fontSize, metrics.scaledDensity, 0.0f, DEFAULT_FONT_SIZE_SP * metrics.scaledDensity);
        paint.setTextSize(fontSize);
        paint.setColor(argb(style.color));
        Typeface family = style.fontFamily != null ? style.fontFamily.typeface : Typeface.DEFAULT;
        paint.setTypeface(style.fontWeight != null ? style.fontWeight.apply(family, false) : family);
        if (!TextUnits.isUnspecified(style.letterSpacing) && fontSize > 0.0f) {
            float spacingPx = TextUnits.toPx(style.letterSpacing, metrics.scaledDensity, fontSize, 0.0f);
            paint.setLetterSpacing(spacingPx / fontSize);
        }
        String text = input.text.text;
        int maxLines = Math.max(1, input.maxLines);
        int available = input.maxWidth;
        int desired = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        // Centre, end and right alignment need the whole width they were given; otherwise the text
        // takes the width it needs, wrapping at the available width when soft wrap is on.
        int align = style.textAlign;
        boolean fillsWidth = (align == 2 || align == 3 || align == 4 || align == 6) && available != Integer.MAX_VALUE;
        int layoutWidth;
        if (!input.softWrap) {
            layoutWidth = input.overflow == 2 ? Math.min(desired, Math.max(0, available)) : desired;
        } else if (fillsWidth) {
            layoutWidth = Math.max(0, available);
        } else {
            layoutWidth = Math.min(desired, Math.max(0, available));
        }
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(0, layoutWidth))
                .setAlignment(TextAlignSpec.toLayoutAlignment(style.textAlign, false))
                .setIncludePad(false)
                .setMaxLines(input.softWrap ? maxLines : Math.min(maxLines, lineBreaks(text) + 1));
        if (input.overflow == 2) {
            builder.setEllipsize(TextUtils.TruncateAt.END);
        }
        if (!TextUnits.isUnspecified(style.lineHeight)) {
            float lineHeightPx = TextUnits.toPx(style.lineHeight, metrics.scaledDensity, fontSize, 0.0f);
            float natural = paint.getFontMetrics(null);
            builder.setLineSpacing(Math.max(0.0f, lineHeightPx - natural), 1.0f);
        }
        StaticLayout layout = builder.build();
        int lines = layout.getLineCount();
        int height = layout.getLineBottom(lines - 1);
        if (input.minLines > lines && lines > 0) {
            height += (height / lines) * (input.minLines - lines);
        }
        int width = 0;
        for (int line = 0; line < lines; line++) {
            width = Math.max(width, (int) Math.ceil(layout.getLineWidth(line)));
        }
        if (fillsWidth && input.softWrap) {
            width = layoutWidth;
        }
        return new LayoutResult(input, new MultiParagraph(layout), width, height);
    }

    private static int lineBreaks(String text) {
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                count++;
            }
        }
        return count;
    }

    /** An sRGB packed colour (ARGB in the high 32 bits); unspecified (16) draws black. */
    private static int argb(long color) {
        if (color == 16L) {
            return Color.BLACK;
        }
        return (int) (color >>> 32);
    }

    /** The word around the offset, packed as start in the high 32 bits and end in the low 32 bits. */
    public long wordBoundary(int offset) {
        String text = input.text.text;
        int clamped = Math.max(0, Math.min(offset, text.length()));
        if (text.isEmpty()) {
            return 0L;
        }
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        int start;
        int end;
        if (clamped == text.length()) {
            start = words.preceding(clamped);
            end = clamped;
        } else {
            start = words.isBoundary(clamped) ? clamped : words.preceding(clamped);
            end = words.following(clamped);
        }
        if (start == BreakIterator.DONE) {
            start = 0;
        }
        if (end == BreakIterator.DONE) {
            end = text.length();
        }
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    /** The direction of the text at the offset. */
    public LayoutDirection directionAt(int offset) {
        int length = input.text.text.length();
        if (length == 0) {
            return LayoutDirection.Ltr;
        }
        return paragraphs.layout.isRtlCharAt(Math.max(0, Math.min(offset, length - 1)))
                ? LayoutDirection.Rtl : LayoutDirection.Ltr;
    }

    /** Draws the text with its top left corner at the canvas origin, clipped to its size unless overflow is 3. */
    public void paint(Canvas canvas) {
        canvas.save();
        if (input.overflow != 3) {
            canvas.clipRect(0, 0, width, height);
        }
        paragraphs.paint(canvas);
        canvas.restore();
    }

    /** Same as wordBoundary. */
    public long boundaryAt(int offset) {
        return wordBoundary(offset);
    }

    /** Start offset of the line. */
    public int startOf(int line) {
        return paragraphs.lineStart(line);
    }

    /** Start offset of the line. */
    public int getLineStart(int line) {
        return paragraphs.lineStart(line);
    }

    /** The direction the paragraph at the offset resolves to. */
    public ResolvedDirection getParagraphDirection(int offset) {
        Layout layout = paragraphs.layout;
        return layout.getParagraphDirection(layout.getLineForOffset(offset)) == Layout.DIR_RIGHT_TO_LEFT
                ? ResolvedDirection.Rtl : ResolvedDirection.Ltr;
    }

    /**
     * The cursor's rectangle before the character at offset (0 to the text length), in pixels:
     * zero wide, as tall as its line.
     */
    public FrameState cursorRect(int offset) {
        Layout layout = paragraphs.layout;
        int line = paragraphs.lineOf(offset);
        float x = layout.getPrimaryHorizontal(Math.max(0, Math.min(offset, layout.getText().length())));
        return new FrameState(x, layout.getLineTop(line), x, layout.getLineBottom(line));
    }

    /** The left edge of the line, in px. */
    public float d(int line) {
        return paragraphs.layout.getLineLeft(line);
    }

    /** The right edge of the line, in px. */
    public float e(int line) {
        return paragraphs.layout.getLineRight(line);
    }
}
