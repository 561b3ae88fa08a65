package unnamed;

import kotlin.Unit;

/**
 * Re-invokes ComposeHelpersKt.StyledText with the captured arguments when its restart scope is
 * recomposed.
 */
public final class TextLambda implements FreezeCallback {
    public String text;
    public UiModifier modifier;
    public long color;
    public long fontSize;
    public TextWeight weight;
    public FontFamilySpec family;
    public long letterSpacing;
    public TextAlignSpec align;
    public long lineHeight;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    public TextStyleSpec style;
    public int changedFlags;
    public int changedFlags1;
    public int defaultFlags;

    @Override
    public final Object apply(Object obj, Object obj2) {
        ComposerState composer = (ComposerState) obj;
        // Bit 0 of the first changed word is forced on, as for every restart; the defaults pass
        // through unchanged.
        ComposeHelpersKt.StyledText(this.text, this.modifier, this.color, this.fontSize, this.weight, this.family,
                this.letterSpacing, this.align, this.lineHeight, this.overflow, this.softWrap, this.maxLines,
                this.minLines, this.style, composer, HookInstaller.interleaveBits(this.changedFlags | 1),
                HookInstaller.interleaveBits(this.changedFlags1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
