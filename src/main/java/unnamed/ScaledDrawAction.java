/*
 * Forwards its captured shape, packed size, start point and scale to LoadingSpinner when applied
 * to a composer and an Integer, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ScaledDrawAction implements SuspendFunction2 {
    public ShapeSpec layer;
    public long packedSize;
    public float startX;
    public float startY;
    public float scale;

    @Override
    public final Object apply(Object refdraw, Object changedInt) {
        ShapeSpec layer = this.layer;
        long packedSize = this.packedSize;
        float startX = this.startX;
        float startY = this.startY;
        float scale = this.scale;
        ComposerState composer = (ComposerState) refdraw;
        ((Integer) changedInt).getClass();
        // Fields are copied into locals first. A non-Integer second argument throws before
        // drawing, and interleaveBits gets a constant 1.
        ComposeHelpersKt.LoadingSpinner(
                layer,
                packedSize,
                startX, startY, scale,
                composer,
                HookInstaller.interleaveBits(1)
        );
        return Unit.INSTANCE;
    }
}
