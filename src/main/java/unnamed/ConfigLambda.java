/*
 * Callback that replays a stored call to ArrayFactory.create with the captured text, shape, style,
 * size, flag, line limits and defaults mask. It uses the composer passed as the first argument and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ConfigLambda implements FreezeCallback {
    public String $text;
    public ShapeSpec $shape;
    public TextStyleSpec $textStyle;
    public int $fontSize;
    public boolean $underline;
    public int $minLines;
    public int $maxLines;
    public int $$changed;
    public int $$default;

    @Override // unnamed.FreezeCallback
    public final Object apply(Object p1, Object p2) {
        String text = $text;
        ShapeSpec spec = $shape;
        TextStyleSpec textStyle = $textStyle;
        int size = $fontSize;
        boolean wrap = $underline;
        int minLines = $minLines;
        int maxLines = $maxLines;
        int changed = $$changed;
        int defaults = $$default;
        ComposerState composer = (ComposerState) p1;
        ((Integer) p2).intValue();
        // The low bit is forced on in the stored changed flags before HookInstaller.interleaveBits
        // transforms them and they are passed on with the unchanged defaults mask.
        ArrayFactory.create(text, spec, textStyle, size, wrap, minLines, maxLines, composer, HookInstaller.interleaveBits(changed | 0x00000001), defaults);
        return Unit.INSTANCE;
    }
}
