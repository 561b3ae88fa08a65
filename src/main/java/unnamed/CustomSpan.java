package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/** A span over part of a text. Kind 1: draws and measures it with the typeface in firstCapture. */
public final class CustomSpan extends MetricAffectingSpan {
    public final int kind;
    public Object firstCapture;

    public CustomSpan(int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("No span of kind " + kind);
        }
        this.kind = kind;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface((Typeface) this.firstCapture);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface((Typeface) this.firstCapture);
    }
}
