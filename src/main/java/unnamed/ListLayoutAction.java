/*
 * A stored call to ComposeSupport.segmentedProgressBar. apply casts the second argument without
 * using it, then passes the items, layout state, spacing and count. The flag word is the fixed
 * value 49, run through HookInstaller.interleaveBits.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;

public final class ListLayoutAction implements FreezeCallback {
    public ArrayList items;
    public ShapeSpec layoutState;
    public float spacing;
    public int count;

    @Override // unnamed.FreezeCallback
    public final Object apply(Object obj, Object obj2) {
        ComposerState $composer = (ComposerState) obj;
        ((Integer) obj2).getClass();
        ComposeSupport.segmentedProgressBar(this.items, this.layoutState, this.spacing, $composer, HookInstaller.interleaveBits(49), this.count);
        return Unit.INSTANCE;
    }
}
