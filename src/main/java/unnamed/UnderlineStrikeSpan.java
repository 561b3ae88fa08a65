package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class UnderlineStrikeSpan extends CharacterStyle {
    public boolean underline;
    public boolean strikeThrough;

    /**
     * Both flags are applied on every draw, so false also clears underline or strike-through
     * already set on the paint.
     */
    @Override
    public final void updateDrawState(TextPaint tp) {
        tp.setUnderlineText(this.underline);
        tp.setStrikeThruText(this.strikeThrough);
    }
}
