/*
 * Holds the arguments captured for one ComposeRenderer.render call and replays them when invoked
 * with a composer and a changed value.
 */
package unnamed;

import kotlin.Unit;

public final class CapturedLambda implements TwoArgLambda {
    public ModifierChain modifierChain;
    public float strokeWidth;
    public long color;
    public ShapeSpec shape;
    public int changedFlags;

    @Override
    public final Object g(Object composerObj, Object changedObj) {
        ModifierChain modifierChain = this.modifierChain;
        float strokeWidth = this.strokeWidth;
        long color = this.color;
        ShapeSpec shape = this.shape;
        int changedFlags = this.changedFlags;
        ComposerState composer = (ComposerState) composerObj;
        int changed = (Integer) changedObj;
        // Render flags come from the stored changedFlags with its lowest bit set, not from the
        // incoming changed argument.
        ComposeRenderer.render(modifierChain, strokeWidth, color, shape, composer, HookInstaller.interleaveBits(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
