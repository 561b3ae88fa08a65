/*
 * Replays a TextRow call with its captured arguments. apply takes the composer from its first
 * argument and ignores the second.
 */
package unnamed;

import kotlin.Unit;

public final class TextComposable implements FreezeCallback {
    public boolean enabled;
    public ShapeSpec modifier;
    public String text;
    public long textColor;
    public long backgroundColor;
    public long borderColor;
    public boolean selected;
    public ValueSupplier2 onClick;
    public long selectedColor;
    public long unselectedColor;
    public boolean showDivider;
    public float cornerRadius;
    public ContentLambda content;
    public int changed;
    public int defaults;

    @Override
    public final Object apply(Object obj, Object obj2) {
        ComposerState composer = (ComposerState) obj;
        // The low bit of changed is forced on before HookInstaller.interleaveBits converts it;
        // defaults is passed through unchanged. The arguments keep the field declaration order.
        TextRowKt.TextRow(this.enabled, this.modifier, this.text, this.textColor, this.backgroundColor, this.borderColor,
                this.selected, this.onClick, this.selectedColor, this.unselectedColor, this.showDivider, this.cornerRadius,
                this.content, composer, HookInstaller.interleaveBits(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
