/*
 * Replays a captured call: the fields hold arguments recorded earlier, and apply hands them all,
 * with the given composer state, to CoroutineBuilders.launchInternal under a recomputed change
 * mask, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class CapturedCallable2 implements FreezeCallback {

    public int bitsA;
    public FreezeCallback nested;
    public ShapeSpec owner;

    public int bitsB;
    public boolean flagA;
    public float scaleA;
    public float scaleB;
    public boolean flagB;
    public float scaleC;
    public long stamp;
    public ComposerMarker scope;

    @Override
    public final Object apply(Object p1, Object p2) {
        var scope = this.scope;
        var owner = this.owner;
        var flagA = this.flagA;
        var flagB = this.flagB;
        var stamp = this.stamp;
        var scaleA = this.scaleA;
        var scaleB = this.scaleB;
        var scaleC = this.scaleC;
        var nested = this.nested;
        var bitsA = this.bitsA;
        var bitsB = this.bitsB;
        ComposerState composerState = (ComposerState) p1;
        int intObj = (Integer) p2;
        // Bit 0 is set before interleaveBits, so the mask passed on always has that bit whatever
        // bitsA holds; bitsB goes through unchanged.
        int changed = HookInstaller.interleaveBits(bitsA | 1);
        CoroutineBuilders.launchInternal(scope, owner, flagA, flagB, stamp, scaleA, scaleB, scaleC, nested, composerState, changed, bitsB);
        return Unit.INSTANCE;
    }
}
