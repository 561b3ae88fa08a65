/*
 * Replays a StyledSurface call with its captured arguments. apply takes the composer from its
 * first argument and ignores the second.
 */
package unnamed;

import kotlin.Unit;

public final class ContentComposable implements FreezeCallback {
    public boolean enabled;
    public ShapeSpec modifier;
    public StyleSpec spec;
    public StyleOptions options;
    public boolean selected;
    public ValueSupplier2 onClick;
    public ValueSupplier2 onSecondaryClick;
    public float fraction;
    public boolean highlighted;
    public ContentLambda content;
    public int changed;
    public int defaults;

    @Override
    public final Object apply(Object obj, Object obj2) {
        ComposerState composer = (ComposerState) obj;
        // The low bit of changed is forced on before HookInstaller.interleaveBits converts it;
        // defaults is passed through unchanged.
        ComposeHelpersKt.StyledSurface(this.enabled, this.modifier, this.spec, this.options, this.selected, this.onClick,
                this.onSecondaryClick, this.fraction, this.highlighted, this.content, composer,
                HookInstaller.interleaveBits(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
